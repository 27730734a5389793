package com.zenrerio.adverts.notifications

import android.support.v7.util.DiffUtil
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel

/**
 * Compares two inbox snapshots (notification models and the load-more marker): notification rows
 * are the same when their notifications have the same name, markers when they are equal; contents
 * are unchanged when the whole entry (including read and checkbox state) is equal and the row kept
 * its position. The adapter keeps its row models by position, so a row that moved is rebound to the
 * model of its new position (its holder's old model now carries another notification).
 */
class NotificationDiffCallback(private val data: List<Any>, private val newData: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = data.size

    override fun getNewListSize() = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = data[oldItemPosition]
        val newItem = newData[newItemPosition]
        return if (oldItem is RecyclerViewCheckboxModel<*> && newItem is RecyclerViewCheckboxModel<*>) {
            val oldNotification = oldItem.dataObject as? AdvertsNotification
            val newNotification = newItem.dataObject as? AdvertsNotification
            oldNotification != null && newNotification != null && oldNotification.name == newNotification.name
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemPosition == newItemPosition && data[oldItemPosition] == newData[newItemPosition]
}
