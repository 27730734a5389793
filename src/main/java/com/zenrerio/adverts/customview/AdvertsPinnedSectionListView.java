/*
 * Pinned-section list that adds the same end-of-list callback as AdvertsListView and reads
 * lastVisiblePositionOffset from that view's attribute set. It hooks into the parent's scroll
 * handling by overriding its methods rather than registering a listener of its own.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.zenrerio.adverts.R;

public class AdvertsPinnedSectionListView extends PinnedSectionListView {

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private int mLastVisiblePositionOffset = 0;
    private int mOldTotalItems;

    public AdvertsPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses AdvertsListView's attribute set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvertsListView, 0, 0);
        if (a != null) {
            mLastVisiblePositionOffset = a.getInt(R.styleable.AdvertsListView_lastVisiblePositionOffset, 0);
            a.recycle();
        }
    }

    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    protected void onScroll(final AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        // The parent's handling runs first so its pinned sections keep updating, and the end check
        // follows.
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if (mOnLastItemVisibleListener != null) {
            // Example: with offset 0 and 30 items, the listener fires once the 30th item shows and
            // 30 is stored. Further scrolling stays silent until the item count changes.
            if ((visibleItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount - mLastVisiblePositionOffset)) {
                // Notify only once per item count, so a new page is requested once
                if (totalItemCount != mOldTotalItems) {
                    mOnLastItemVisibleListener.onLastItemVisible();
                    mOldTotalItems = totalItemCount;
                }
            }
        }
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

}
