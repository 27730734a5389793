/*
 * Holds the load-more row of a list. Its constructor binds mLoadMoreView from the row view, and
 * both setters just forward the loading flag or the click listener to that view.
 */
package com.zenrerio.adverts.adapters.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.customview.loading.LoadMoreView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.load_more_view)
    LoadMoreView mLoadMoreView;

    public LoadMoreViewHolder(View v) {
        super(v);
        // This must run before either setter, because both setters dereference mLoadMoreView.
        ButterKnife.bind(this, v);
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadMoreView.showLoading(loadingMore);
    }

    public void setOnLoadMoreClickedListener(OnLoadMoreClickedListener listener) {
        mLoadMoreView.setOnLoadMoreClickedListener(listener);
    }
}
