/*
 * Draws a divider below the rows of a vertical RecyclerView. getItemOffsets reserves the divider's
 * intrinsic height under every row but the last, and onDraw paints the drawable into that gap for
 * each visible child. Both methods skip the same rows, so space is never reserved without a
 * divider or painted without space.
 */
package com.zenrerio.adverts.adapters.accessories;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider under every row of a vertical list except the last, starting horizontalIndent
 * pixels from the list's left padding.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    /**
     * Pixels added to the left padding; the right end of the divider is not indented.
     */
    private final int mHorizontalIndent;

    public DividerItemDecoration(Drawable divider, int horizontalIndent) {
        mDivider = divider;
        mHorizontalIndent = horizontalIndent;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes back for a view that is being removed; it gets no offset.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, count - 1 is 4, so positions 0 to 3 get the gap and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mHorizontalIndent;
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();

        // Only children currently laid out are visited, so off-screen rows cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the divider right under the margin, inside the gap
            // reserved by getItemOffsets. Adding translationY lets the divider move with a row
            // that is animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
