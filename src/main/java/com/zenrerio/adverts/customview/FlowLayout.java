/*
 * Lays out visible children left to right and starts a new row when the next child would cross the
 * right padding edge. onMeasure and onLayout run the same wrapping walk, so both must keep the
 * same rules: the first sizes the view from the row heights, and the second places each child at
 * the position that walk gives it. The gaps between children and between rows come from two
 * dimension resources read at construction.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;

/**
 * Custom ViewGroup to handle spacing between views horizontally and wrapping them onto separate lines
 */
public class FlowLayout extends ViewGroup {

    /**
     * Pixel gap added between rows; the horizontal gap below is added after every child in a row,
     * including the last one.
     */
    private int mPaddingVertical;
    private int mPaddingHorizontal;

    public FlowLayout(Context context) {
        super(context);
        init();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaddingHorizontal = getResources().getDimensionPixelSize(R.dimen.flowlayout_horizontal_padding);
        mPaddingVertical = getResources().getDimensionPixelSize(R.dimen.flowlayout_vertical_padding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int totalHeight = 0;
        // Width the view reports: the spec size under EXACTLY, at most the spec size under
        // AT_MOST, and 100 px when unspecified; rows wrap against this value.
        int sizeWidth = resolveSize(100, widthMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            } else {
                // Children are measured against the parent specs with no padding subtracted, so a
                // MATCH_PARENT child takes the whole spec width.
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));

                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                totalHeight = Math.max(childH, totalHeight);

                // Worked case: sizeWidth 300, no padding, gap 8, three children 120 wide; x goes
                // 0, 128, 256, and the third gives 256 + 120 = 376 > 300, so it starts a new row
                // at x 0.
                if (x + childW + getPaddingRight() > sizeWidth) {
                    x = getPaddingLeft();
                    y += totalHeight + mPaddingVertical;
                    totalHeight = childH;
                }

                x += childW + mPaddingHorizontal;
            }
        }

        // y is the top of the last row, so adding that row's tallest height and the bottom padding
        // gives the full content height.
        int sizeHeight = totalHeight + y + getPaddingBottom();
        int measuredHeight = resolveSize(sizeHeight + 0, heightMeasureSpec);
        setMeasuredDimension(sizeWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int totalHeight = 0;
        // Wraps against the width actually assigned rather than the measured one, so rows match
        // onMeasure only when the parent keeps the measured width.
        int rowWidth = r - l;

        for (int i = 0; i < getChildCount(); i++) {
            View child = this.getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            } else {
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                totalHeight = Math.max(childH, totalHeight);

                if (x + childW + getPaddingRight() > rowWidth) {
                    x = getPaddingLeft();
                    y += totalHeight + mPaddingVertical;
                    totalHeight = childH;
                }
                // Each child keeps its measured size and sits at its row top, so children shorter
                // than the row stay top-aligned.
                child.layout(x, y, x + childW, childH + y);
                x += childW + mPaddingHorizontal;
            }
        }
    }
}
