/*
 * Extends the header adapter with a load-more footer. onCreateViewHolder builds LOAD_MORE rows
 * itself and passes every other type up, so HEADER still works and unknown types throw.
 * onBindViewHolder keeps the bound footer holder so that setLoadingMore can update it at once.
 * Both setters also call the subclass's loadData(true) to rebuild the data.
 */
package com.zenrerio.adverts.adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.holder.LoadMoreViewHolder;
import com.zenrerio.adverts.utils.defs.AdapterType;

/**
 * Adds view type LOAD_MORE, the load-more footer; all other types fall through to the header adapter.
 */
public abstract class LoadMoreRecyclerAdapter extends HeaderRecyclerAdapter {

    protected OnLoadMoreClickedListener mOnLoadMoreClickedListener;
    /**
     * The last footer holder bound; it stays null until the footer is first bound.
     */
    protected LoadMoreViewHolder mLoadMoreView;

    protected boolean mShowLoadMore = true;
    protected boolean mLoadingMore = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (type) {
            case AdapterType.LOAD_MORE:
                return new LoadMoreViewHolder(inflater.inflate(R.layout.loadmore, viewGroup, false));
            default:
                return super.onCreateViewHolder(viewGroup, type);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only the footer is handled here, and rows of other types are left unbound by this
        // method.
        int type = getItemViewType(position);
        if (type == AdapterType.LOAD_MORE) {
            mLoadMoreView = (LoadMoreViewHolder) viewHolder;
            mLoadMoreView.setLoadingMore(mLoadingMore);
            mLoadMoreView.setOnLoadMoreClickedListener(mOnLoadMoreClickedListener);
        }
    }

    public boolean isShowingLoadMore() {
        return mShowLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        mShowLoadMore = showLoadMore;
        loadData(true);
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
        // The null check covers a footer that has not been bound yet. The stored holder may be
        // recycled, so the flag is also reapplied on the next bind.
        if (mLoadMoreView != null) mLoadMoreView.setLoadingMore(mLoadingMore);
        loadData(true);
    }

    public void setOnLoadMoreClickedListener(OnLoadMoreClickedListener onLoadMoreClickedListener) {
        mOnLoadMoreClickedListener = onLoadMoreClickedListener;
    }
}
