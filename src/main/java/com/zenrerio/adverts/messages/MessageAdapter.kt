/*
 * Shows a conversation's messages in a RecyclerView, each wrapped in a checkbox model, with an
 * optional load-more row at the end. setMessages stores the list, grows two model pools to its
 * size and calls loadData. loadData fills newData from one pool, diffs it against currentData,
 * then rebuilds currentData from the other pool and dispatches the diff. Positions, view types and
 * binding all read currentData, so the shown rows change only inside loadData(true).
 */
package com.zenrerio.adverts.messages

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter
import com.zenrerio.adverts.api.responses.pms.Conversation
import com.zenrerio.adverts.api.responses.pms.Message
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel
import com.zenrerio.adverts.utils.defs.AdapterType
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent

class MessageAdapter(val component: FragmentAdapterComponent, var conversation: Conversation? = null) : LoadMoreRecyclerAdapter() {

    companion object {
        private const val TYPE_MESSAGE = AdapterType.PRIVATE_MESSAGE
    }

    /**
     * Entries are either message models or Int view-type markers such as AdapterType.LOAD_MORE;
     * currentData is what the adapter shows, newData is the target of the next diff.
     */
    private val currentData: MutableList<Any> = mutableListOf()
    private val newData: MutableList<Any> = mutableListOf()

    /**
     * The pools only grow: after 3 messages and then 2, both still hold 3 models and only indices
     * 0 and 1 are used.
     */
    private val currentMessagesModels: MutableList<RecyclerViewCheckboxModel<Message>> = mutableListOf()
    private val newMessagesModels: MutableList<RecyclerViewCheckboxModel<Message>> = mutableListOf()

    private var messages: List<Message> = mutableListOf()

    init {
        mShowLoadMore = false
        mLoadingMore = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MESSAGE -> MessageViewHolder(component.fragmentViewHolderComponent(), inflater.inflate(R.layout.row_message, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_MESSAGE -> {
                if (holder is MessageViewHolder) {
                    val model = currentData[position] as RecyclerViewCheckboxModel<Message>
                    holder.bindData(model)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An Int entry is used as its own view type, so the load-more marker falls through to the
        // base class's holders.
        return when (currentData[position]) {
            is RecyclerViewCheckboxModel<*> -> {
                TYPE_MESSAGE
            }
            is Int -> {
                currentData[position] as Int
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentData.size
    }

    override fun loadData(notify: Boolean) {
        newData.clear()

        // With no messages, newData stays empty and no load-more row is added even when
        // mShowLoadMore is set.
        if (messages.isNotEmpty()) {
            messages.forEachIndexed { index, message ->
                val newMessageModel = newMessagesModels[index]
                newMessageModel.dataObject = message
                newData.add(newMessageModel)
            }

            if (mShowLoadMore) {
                newData.add(AdapterType.LOAD_MORE)
            }
        }

        // With notify false, newData is rebuilt but currentData and the visible rows stay as they
        // were.
        if (notify) {
            // Computed while currentData still holds the old entries, before it is cleared below.
            val diffResult = DiffUtil.calculateDiff(MessageDiffCallback(currentData, newData))
            currentData.clear()

            // Only message models advance the index into the reusable model list
            var modelIndex = 0
            newData.forEach { entry ->
                if (entry is RecyclerViewCheckboxModel<*>) {
                    // The new model is paired with the current-pool model at the same message
                    // index through cloneParams, and the pool instance is what gets stored, so the
                    // two diffed lists never share a model.
                    val cloneModel = currentMessagesModels[modelIndex]
                    (entry as RecyclerViewCheckboxModel<Message>).cloneParams(cloneModel)
                    currentData.add(cloneModel)
                    modelIndex++
                } else {
                    currentData.add(entry)
                }
            }

            diffResult.dispatchUpdatesTo(this)
        }
    }

    fun setMessages(newMessages: List<Message>) {
        this@MessageAdapter.messages = newMessages

        (currentMessagesModels.size until messages.size).mapTo(currentMessagesModels) {
            RecyclerViewCheckboxModel(messages[it])
        }

        (newMessagesModels.size until messages.size).mapTo(newMessagesModels) {
            RecyclerViewCheckboxModel(messages[it])
        }

        loadData(true)
    }
}
