/*
 * List view that calls a listener when scrolling brings the end of the list, minus a configurable
 * offset, into view. It calls once for each new item count, so the next page can be loaded.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenrerio.adverts.R;

public class AdvertsListView extends ListView implements AbsListView.OnScrollListener {

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private int mLastVisiblePositionOffset = 0;
    private int mOldTotalItems;

    public AdvertsListView(Context context) {
        super(context);
        // The view is its own scroll listener, so a later setOnScrollListener call would replace
        // it and stop the end-of-list callbacks.
        setOnScrollListener(this);
    }

    public AdvertsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvertsListView, 0, 0);
        if (a != null) {
            mLastVisiblePositionOffset = a.getInt(R.styleable.AdvertsListView_lastVisiblePositionOffset, 0);
            a.recycle();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Reset so a new adapter can trigger the callback even when its item count equals the old
        // one.
        mOldTotalItems = 0;
        super.setAdapter(adapter);
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, int scrollState) {

    }

    @Override
    public final void onScroll(final AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        if (mOnLastItemVisibleListener != null) {
            // Example: offset 2, 20 items, first visible 14 and 4 visible gives 18 >= 18, so the
            // listener fires and 20 is stored. No further call comes until the count changes, say
            // to 40. The visibleItemCount check stops an empty list (0 >= 0) from firing.
            if ((visibleItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount - mLastVisiblePositionOffset)) {
                // Notify only once per item count, so a new page is requested once
                if (totalItemCount != mOldTotalItems) {
                    mOnLastItemVisibleListener.onLastItemVisible();
                    mOldTotalItems = totalItemCount;
                }
            }
        }
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

}
