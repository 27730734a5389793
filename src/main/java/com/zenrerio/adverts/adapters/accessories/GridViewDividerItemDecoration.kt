package com.zenrerio.adverts.adapters.accessories

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

@Suppress("PropertyName", "unused")
open class GridViewDividerItemDecoration : RecyclerView.ItemDecoration {

    private var spanCount: Int = 0
    private val verticalSpace: Int
    private val horizontalSpace: Int

    constructor(verticalSpace: Int, horizontalSpace: Int, spanCount: Int) {
        this.verticalSpace = verticalSpace

        this.horizontalSpace = horizontalSpace

        this.spanCount = spanCount
    }

    /**
     * Retrieve any offsets for the given item. Each field of `outRect` specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     * The default implementation sets the bounds of outRect to 0 and returns.
     *
     *
     * If this ItemDecoration does not affect the positioning of item views, it should set
     * all four fields of `outRect` (left, top, right, bottom) to zero
     * before returning.
     *
     *
     * If you need to access Adapter for additional data, you can call
     * [RecyclerView.getChildAdapterPosition] to get the adapter position of the View.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Get the child view's params
        val params = view.layoutParams as RecyclerView.LayoutParams

        // Get the child view's index
        val viewIndex = params.viewPosition

        // The number of columns this item spans
        val spanSize: Int

        // The column index
        val spanIndex: Int

        // Check if its a grid layout manager
        if (params is GridLayoutManager.LayoutParams) {
            // Before layout assigns spans, spanIndex can still be negative, and such items get no
            // offsets.
            spanSize = params.spanSize
            spanIndex = params.spanIndex

        } else {
            // Otherwise derive the column index from the position within the span count
            spanSize = 1
            // spanCount must be non-zero here, since % by zero throws; this assumes one item per
            // column, filled left to right.
            spanIndex = viewIndex % spanCount
        }

        // Only decorate items with a positive span size and a valid span index
        if (spanSize <= 0 || spanIndex < 0) return

        // Full-width items get the outer edge space on both sides and no half gaps.
        if (spanSize == spanCount) {
            // The child view spans all columns

            // Add both left and right padding
            outRect.left = horizontalSpace

            outRect.right = horizontalSpace

        } else {
            // The child view is smaller than the span count

            // Left column gets left padding
            if (spanIndex == 0) {
                outRect.left = horizontalSpace
            }

            // Right column gets right padding
            if (spanIndex == spanCount - 1) {
                outRect.right = horizontalSpace
            }

            // Remaining left sides get half padding
            if (outRect.left == 0) {
                // Relies on outRect arriving zeroed, so only sides not set above get half. With
                // horizontalSpace 10 and 3 columns, offsets are 10/5, 5/5 and 5/10, leaving 10
                // between neighbours. An odd value such as 9 gives 4 per half, so an 8 gap.
                outRect.left = horizontalSpace / 2
            }

            // Remaining right sides get half padding
            if (outRect.right == 0) {
                outRect.right = horizontalSpace / 2
            }
        }

        // All get bottom padding
        outRect.bottom = verticalSpace
    }

    /**
     * Must track the layout's span count, which the full-width and last-column checks compare
     * against.
     */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }
}
