/*
 * Every scroll event goes through an internal listener to onScroll. onScroll walks back from the
 * first visible row to the nearest pinned header, builds a measured copy of that header, and works
 * out how far the next visible header pushes it up. dispatchDraw then paints the copy over the
 * rows, at the list padding plus that shift. mPinnedView, mPinnedPosition and mTranslateY are the
 * shared state: destroyPinnedView resets all three, and setAdapter calls it before a new adapter
 * takes over.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose current section header stays pinned at the top while its section scrolls. Rows
 * are section headers when the adapter, a PinnedSectionListAdapter, says their view type is pinned.
 * The next header pushes the pinned one up as it arrives. Scroll events reach subclasses through
 * onScroll and onScrollStateChanged.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View mPinnedView;
    /**
     * -1 means no header is pinned. onScroll compares against this value, so the header copy is
     * rebuilt only when the section changes.
     */
    private int mPinnedPosition = -1;
    private int mTranslateY;

    private final OnScrollListener mInternalScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            PinnedSectionListView.this.onScrollStateChanged(view, scrollState);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            PinnedSectionListView.this.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    };

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The internal listener is registered through super, so scroll events reach the protected
        // onScroll and onScrollStateChanged hooks below.
        super.setOnScrollListener(mInternalScrollListener);
    }

    protected void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    protected void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListAdapter adapter = getAdapter();
        // Header-view wrappers are unwrapped before the type check. If the adapter cannot pin, or
        // no rows are visible, any pinned copy is dropped.
        if (!(unwrap(adapter) instanceof PinnedSectionListAdapter) || visibleItemCount == 0) {
            destroyPinnedView();
            return;
        }
        int sectionPosition = findSectionPosition(firstVisibleItem);
        if (sectionPosition < 0) {
            destroyPinnedView();
            return;
        }
        if (sectionPosition != mPinnedPosition) {
            createPinnedView(sectionPosition);
        }

        // The next header, when on screen, pushes the pinned one up.
        mTranslateY = 0;
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            // Example: the first visible row is 10, the header at row 12 is child 2, the pinned
            // copy is 48 px high and the next header's top is 30. The overlap is 18, so
            // mTranslateY is -18 and the copy slides up 18 px. The loop stops at the first header
            // found, even when it does not overlap.
            if (position < totalItemCount && isPinned(position)) {
                View next = getChildAt(i);
                if (next != null && mPinnedView != null) {
                    int overlap = mPinnedView.getHeight() - next.getTop();
                    if (overlap > 0) {
                        mTranslateY = -overlap;
                    }
                }
                break;
            }
        }
        invalidate();
    }

    private static ListAdapter unwrap(ListAdapter adapter) {
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            return ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter;
    }

    private boolean isPinned(int position) {
        ListAdapter adapter = getAdapter();
        PinnedSectionListAdapter pinnedAdapter = (PinnedSectionListAdapter) unwrap(adapter);
        // The view type is read from the wrapped adapter, where positions include list header
        // rows. Negative types, such as the one HeaderViewListAdapter gives header and footer
        // rows, are never pinned.
        int viewType = adapter.getItemViewType(position);
        return viewType >= 0 && pinnedAdapter.isItemViewTypePinned(viewType);
    }

    private int findSectionPosition(int fromPosition) {
        // Scans backward one row at a time, so the cost grows with the position when no header
        // lies above. Returns -1 if none is found.
        for (int position = fromPosition; position >= 0; position--) {
            if (isPinned(position)) {
                return position;
            }
        }
        return -1;
    }

    private void createPinnedView(int position) {
        // A null convertView asks the adapter for a fresh view. The copy is never added as a
        // child, so it is measured here at the list's content width with unconstrained height,
        // then laid out at the origin.
        View view = getAdapter().getView(position, null, this);
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        mPinnedView = view;
        mPinnedPosition = position;
    }

    private void destroyPinnedView() {
        mPinnedView = null;
        mPinnedPosition = -1;
        mTranslateY = 0;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        destroyPinnedView();
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            int save = canvas.save();
            // Moves to the list's padded top-left corner plus the push-up shift, so the copy lines
            // up with the rows under it.
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + mTranslateY);
            drawChild(canvas, mPinnedView, getDrawingTime());
            canvas.restoreToCount(save);
        }
    }
}
