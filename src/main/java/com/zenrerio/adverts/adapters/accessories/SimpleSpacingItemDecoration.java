package com.zenrerio.adverts.adapters.accessories;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the rows of a linear list: edgeSpacing before the first and after the last row,
 * itemSpacing between rows. vertical picks top/bottom (else left/right); reversed is for lists laid
 * out from the end, where the first row sits at the bottom (or right).
 */
public class SimpleSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mEdgeSpacing;
    private final int mItemSpacing;
    private final boolean mVertical;
    private final boolean mReversed;

    public SimpleSpacingItemDecoration(int edgeSpacing, int itemSpacing, boolean vertical, boolean reversed) {
        mEdgeSpacing = edgeSpacing;
        mItemSpacing = itemSpacing;
        mVertical = vertical;
        mReversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, 0);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int leading = position == 0 ? mEdgeSpacing : 0;
        int trailing = position == state.getItemCount() - 1 ? mEdgeSpacing : mItemSpacing;
        if (mReversed) {
            int swap = leading;
            leading = trailing;
            trailing = swap;
        }
        if (mVertical) {
            outRect.top = leading;
            outRect.bottom = trailing;
        } else {
            outRect.left = leading;
            outRect.right = trailing;
        }
    }
}
