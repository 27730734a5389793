package com.zenrerio.adverts.settings

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.zenrerio.adverts.R

/**
 * The title row of a group of notification settings.
 */
class NotificationSettingHeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    fun bindData(model: NotificationSettingRecyclerModel) {
        itemView.findViewById<TextView>(R.id.text_settings_header)?.text = model.group?.title
    }
}
