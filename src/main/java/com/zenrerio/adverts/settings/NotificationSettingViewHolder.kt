/*
 * Binds one notification setting to a list row that has both a checkbox and a switch, keeping both
 * in step with the setting's enabled state. A toggle on either control writes the new value into
 * the model, flips its changed flag and passes the value to the callback stored at bind time.
 */
package com.zenrerio.adverts.settings

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import com.zenrerio.adverts.R

class NotificationSettingViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private var clickAction: ((Boolean) -> Unit)? = null

    fun bindData(model: NotificationSettingRecyclerModel, clickAction: ((Boolean) -> Unit)? = null) {
        this.clickAction = clickAction

        val setting = model.setting

        if (setting != null) {
            itemView.findViewById<TextView>(R.id.text_setting_name_checkbox)?.text = setting.title
            itemView.findViewById<TextView>(R.id.text_setting_name_switch)?.text = setting.title

            // Listeners are removed before isChecked is set, so restoring state on a reused row
            // doesn't fire the previous model's handler.
            itemView.findViewById<CheckBox>(R.id.checkbox_notification_setting)?.setOnCheckedChangeListener(null)
            itemView.findViewById<Switch>(R.id.switch_notification_setting)?.setOnCheckedChangeListener(null)

            itemView.findViewById<CheckBox>(R.id.checkbox_notification_setting)?.isChecked = setting.isEnabled
            itemView.findViewById<Switch>(R.id.switch_notification_setting)?.isChecked = setting.isEnabled

            itemView.findViewById<CheckBox>(R.id.checkbox_notification_setting)?.setOnCheckedChangeListener { _, isChecked ->
                handleCheckChange(model, isChecked)
            }

            itemView.findViewById<Switch>(R.id.switch_notification_setting)?.setOnCheckedChangeListener { _, isChecked ->
                handleCheckChange(model, isChecked)
            }
        }
    }

    private fun handleCheckChange(model: NotificationSettingRecyclerModel, enabled: Boolean) {
        // The flag is read once and inverted on every toggle, so two toggles take it from false to
        // true and back to false.
        val changed = model.changed

        model.setting?.setIsEnabled(enabled)
        // Toggling back to the original value clears the changed flag.
        model.changed = changed.not()

        clickAction?.invoke(enabled)
    }
}
