package com.zenrerio.adverts.messages

import android.support.v7.util.DiffUtil
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel

/**
 * Compares two message list snapshots (message models and Int row markers): models are the same
 * row when they hold an equal message, markers when they are equal; contents are unchanged when
 * the whole entry is equal.
 */
class MessageDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is RecyclerViewCheckboxModel<*> && newItem is RecyclerViewCheckboxModel<*>) {
            oldItem.dataObject != null && oldItem.dataObject == newItem.dataObject
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
}
