/*
 * Keeps the model it was last bound to in a mutable field. supplyData replaces that model and
 * redraws the row, and the listeners set in init always read whichever model is current. A tap
 * either flips the model's selection, when the model says its checkbox is visible, or passes the
 * notification to rowClickAction. Every selection change made through setSelected is written to
 * the model, mirrored on the checkbox and reported through rowSelectedAction.
 */
package com.zenrerio.adverts.notifications

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.zenrerio.adverts.R
import com.zenrerio.adverts.api.image.transform.CircleTransform
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.utils.TimeUtils
import com.zenrerio.adverts.utils.extensions.safeLoad
import com.zenrerio.adverts.utils.extensions.visible
import javax.inject.Inject

/**
 * One row of the notifications inbox: image, title, message and age of the notification, bold
 * while unread, with a checkbox in edit mode. A tap opens it (or toggles it in edit mode), a long
 * tap starts edit mode.
 */
class NotificationViewHolder(component: ActivityComponent,
                             rootView: View,
                             private val rowClickAction: (AdvertsNotification) -> Unit,
                             private val rowLongClickAction: (AdvertsNotification) -> Unit,
                             private val rowSelectedAction: (AdvertsNotification, Boolean) -> Unit) :
        RecyclerView.ViewHolder(rootView) {

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var timeUtils: TimeUtils

    /**
     * Null until the first supplyData; every listener does nothing while it is null or holds no
     * notification.
     */
    private var model: RecyclerViewCheckboxModel<AdvertsNotification>? = null

    init {
        component.inject(this)
        itemView.setOnClickListener {
            val currentModel = model
            val notification = currentModel?.dataObject
            if (currentModel != null && notification != null) {
                if (currentModel.checkboxCurrentlyVisible) {
                    setSelected(currentModel, notification, !currentModel.selected)
                } else {
                    rowClickAction(notification)
                }
            }
        }
        itemView.setOnLongClickListener {
            // The long tap marks the model selected but leaves the checkbox alone and does not
            // call rowSelectedAction, so the checkbox shows it only after the row is rebound.
            // Returning true consumes the long tap, so no click follows it.
            model?.dataObject?.let { model?.selected = true; rowLongClickAction(it) }
            true
        }
        // A CheckBox toggles itself before calling its click listener, so isChecked here is
        // already the new state to store.
        checkbox().setOnClickListener {
            val currentModel = model
            val notification = currentModel?.dataObject
            if (currentModel != null && notification != null) {
                setSelected(currentModel, notification, checkbox().isChecked)
            }
        }
    }

    fun supplyData(model: RecyclerViewCheckboxModel<AdvertsNotification>) {
        this.model = model
        // The model is stored even when it holds no notification, and in that case the views keep
        // whatever they showed before.
        val notification = model.dataObject ?: return

        itemView.findViewById<TextView>(R.id.text_notification_title)!!.text = notification.title
        itemView.findViewById<TextView>(R.id.text_notification_message)!!.text = notification.message
        // If there is no creation date, the time text is set to null.
        itemView.findViewById<TextView>(R.id.text_notification_time)!!.text =
                notification.dateCreated?.let { timeUtils.getTimeSince(timeUtils.getFormattedDateUtc(it)) }
        itemView.isActivated = !notification.isRead

        picasso.safeLoad(notification.imageUrl)
                .placeholder(R.drawable.icon_empty_ad_circular)
                .transform(CircleTransform(false))
                .into(itemView.findViewById<ImageView>(R.id.image_notification)!!)

        // Visibility and checked state are reapplied on every bind, because a recycled holder may
        // still show the previous row's edit state.
        checkbox().visible(model.checkboxCurrentlyVisible)
        checkbox().isChecked = model.selected
    }

    private fun setSelected(model: RecyclerViewCheckboxModel<AdvertsNotification>,
                            notification: AdvertsNotification, selected: Boolean) {
        model.selected = selected
        checkbox().isChecked = selected
        rowSelectedAction(notification, selected)
    }

    private fun checkbox() = itemView.findViewById<CheckBox>(R.id.checkbox_notification)!!
}
