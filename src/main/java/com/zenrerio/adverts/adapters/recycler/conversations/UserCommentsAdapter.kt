package com.zenrerio.adverts.adapters.recycler.conversations

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter
import com.zenrerio.adverts.api.responses.ads.Comment
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.utils.defs.AdapterType
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder

class UserCommentsAdapter(val component: ActivityComponent, val callback: CommentCellCallback, val comments: List<Comment>) : LoadMoreRecyclerAdapter() {
    private val data: MutableList<Any> = comments.toMutableList()

    init {
        mShowLoadMore = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Comment cell
            AdapterType.USER_COMMENT -> {
                return AdDetailCommentCellViewHolder(component, inflater.inflate(R.layout.ad_detail_comment_cell, parent, false), callback)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is AdDetailCommentCellViewHolder) {
            // Comment holders come only from view type USER_COMMENT, which getItemViewType returns only for
            // Comment entries.
            holder.supplyData(data[position] as Comment)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (data[position]) {
            is Comment -> {
                return AdapterType.USER_COMMENT
            }
            is Int -> {
                // An Int entry is its own view type, so load-more marker LOAD_MORE is created and bound by
                // the base adapter.
                return data[position] as Int
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Comments arrive only through the constructor and addComments.
     */
    override fun loadData(notify: Boolean) {}


    fun addComments(comments: List<Comment>) {
        // The load-more marker LOAD_MORE is dropped so new comments go before it; it is re-added last
        // below.
        val index = data.size - 1
        // Remove the trailing load-more item before appending
        if (index >= 0 && data[index] is Int && data[index] == AdapterType.LOAD_MORE) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }

        data.addAll(comments)
        // The inserted range starts at the old size, e.g. 5 items plus 3 added gives start 5.
        notifyItemRangeInserted(data.size - comments.size, comments.size)

        if (mShowLoadMore) {
            data.add(AdapterType.LOAD_MORE)
            notifyItemInserted(data.size - 1)
        }
    }

}
