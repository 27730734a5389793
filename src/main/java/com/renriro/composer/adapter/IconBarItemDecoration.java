/*
 * Adds a left inset before the first item of a RecyclerView so the icon bar starts indented. The
 * inset is read once, in pixels, from a dimension resource. Every later item keeps zero offsets.
 */
package com.renriro.composer.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renriro.composer.R;

public final class IconBarItemDecoration extends RecyclerView.ItemDecoration {

    @VisibleForTesting final int leftSpacing;

    public IconBarItemDecoration(Context context) {
        this.leftSpacing = context.getResources().getDimensionPixelSize(R.dimen.intercom_composer_icon_bar_left_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This uses the layout position, so only the child currently laid out at index 0 gets the
        // inset.
        if (parent.getChildLayoutPosition(view) != 0) {
            // only add extra left spacing to the first item
            return;
        }
        // Only the left side is set; with a 16 px dimension the first icon moves 16 px to the
        // right.
        outRect.set(leftSpacing, 0, 0, 0);
    }
}
