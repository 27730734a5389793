package com.zenrerio.adverts.customview.recycler;

import android.support.v7.widget.RecyclerView;

import com.zenrerio.adverts.customview.OnLastItemVisibleListener;

/**
 * Used for determining when the last item in a RecyclerView is visible onscreen.
 */
public abstract class LastItemListenerBase extends RecyclerView.OnScrollListener {
    /**
     * The layoutManager of the relevant RecyclerView
     */
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * An OnLastItemVisibleListener to notify
     */
    protected OnLastItemVisibleListener mLastItemVisibleListener;

    /**
     * Specifies a delta from the last item, for when you want to be notified
     * about this event before reaching the last item.
     */
    protected int mNotifyOffset;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = getFirstVisibleItemPosition();
        // For example, with 5 children, first position 15, 22 items and an offset of 2, the check
        // is 20 >= 20 and it fires. It fires again on every scroll while the condition holds, so
        // the listener may be called repeatedly. mLayoutManager must be set before scrolling.
        if ((visibleItemCount + firstVisibleItemPosition) >= (totalItemCount - mNotifyOffset) &&
                mLastItemVisibleListener != null) {
            mLastItemVisibleListener.onLastItemVisible();
        }
    }

    protected abstract int getFirstVisibleItemPosition();

}
