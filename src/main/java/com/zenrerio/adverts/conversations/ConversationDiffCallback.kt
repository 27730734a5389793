package com.zenrerio.adverts.conversations

import android.support.v7.util.DiffUtil
import com.zenrerio.adverts.api.responses.pms.Conversation
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel

/**
 * Compares two conversation lists for the adapter: rows are the same conversation when their ids
 * match, and unchanged when the whole row model (conversation and checkbox state) is equal.
 */
class ConversationDiffCallback(private val oldList: List<RecyclerViewCheckboxModel<Conversation>>,
                               private val newList: List<RecyclerViewCheckboxModel<Conversation>>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldConversation = oldList[oldItemPosition].dataObject
        val newConversation = newList[newItemPosition].dataObject
        return oldConversation != null && newConversation != null && oldConversation.id == newConversation.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
}
