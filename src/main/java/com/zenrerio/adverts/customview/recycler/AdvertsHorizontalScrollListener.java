/*
 * Turns RecyclerView scroll callbacks into a horizontal position, a distance since the last
 * direction change, and a direction, all passed to the subclass's abstract methods. Direction
 * starts as RIGHT and flips when the sign of dx disagrees with it, which zeroes the run distance.
 * Position keeps summing dx until resetScreenPosition is called. When scrolling goes idle, the run
 * distance is reported through onStopScrolling and cleared, while direction and position carry
 * over.
 */
package com.zenrerio.adverts.customview.recycler;

import android.support.v7.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tracks the horizontal screen position and the amount scrolled since the last change of direction.
 */
public abstract class AdvertsHorizontalScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Sum of every dx since construction or the last reset; it goes negative after net leftward
     * scrolling.
     */
    private int mScreenPositionX;
    private int mLastScrolledAmountX;
    private int mScrollDirection = ScrollDirection.RIGHT;

    public void resetScreenPosition() {
        mScreenPositionX = 0;
        mLastScrolledAmountX = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A vertical-only scroll (dx 0, dy non-zero) still gets past here and reports unchanged
        // values.
        if (dx == 0 && dy == 0) {
            return;
        }

        super.onScrolled(recyclerView, dx, dy);

        if (hasScrollDirectionChanged(dx)) {
            flipScrollDirection();
            mLastScrolledAmountX = 0;
        }

        mScreenPositionX += dx;
        mLastScrolledAmountX += dx;
        // Example: facing RIGHT with a run of 30, a dx of -10 flips to LEFT and clears the run,
        // which then becomes -10, so the subclass receives 10.
        onScrolled(mScreenPositionX, Math.abs(mLastScrolledAmountX), mScrollDirection);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                onStopScrolling(mScreenPositionX, Math.abs(mLastScrolledAmountX));
                mLastScrolledAmountX = 0;
                break;
        }
    }

    private boolean hasScrollDirectionChanged(int dx) {
        if (dx == 0) {
            return false;
        }

        int newDirection = dx > 0 ? ScrollDirection.RIGHT : ScrollDirection.LEFT;
        return newDirection != mScrollDirection;
    }

    private void flipScrollDirection() {
        mScrollDirection = mScrollDirection == ScrollDirection.LEFT
                ? ScrollDirection.RIGHT
                : ScrollDirection.LEFT;
    }

    public abstract void onScrolled(int screenPosition, int lastScrolledAmount, @ScrollDirection int scrollDirection);

    public abstract void onStopScrolling(int screenPosition, int lastScrolledAmount);

    /**
     * Source-only retention, so at runtime the directions are just the ints 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
        int LEFT = 1;
        int RIGHT = 2;
    }
}
