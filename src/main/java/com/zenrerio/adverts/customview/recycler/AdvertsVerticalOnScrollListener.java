/*
 * Tracks vertical scrolling the same way the horizontal listener tracks dx, but using dy.
 * Direction starts as DOWN, where positive dy means DOWN. A sign change flips the direction and
 * zeroes the run distance, while the position keeps accumulating until resetScreenPosition. Each
 * callback passes the position, the absolute run and the direction to the subclass. Reaching the
 * idle state reports the run through onStopScrolling and clears it.
 */
package com.zenrerio.adverts.customview.recycler;

import android.support.v7.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tracks the vertical screen position and the amount scrolled since the last change of direction.
 */
public abstract class AdvertsVerticalOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Net dy since construction or the last reset; negative after more upward than downward
     * scrolling.
     */
    private int mScreenPositionY;
    private int mLastScrolledAmountY;
    private int mScrollDirection = ScrollDirection.DOWN;

    public void resetScreenPosition() {
        mScreenPositionY = 0;
        mLastScrolledAmountY = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A horizontal-only scroll (dy 0, dx non-zero) still passes and re-reports the current
        // values.
        if (dx == 0 && dy == 0) {
            return;
        }

        super.onScrolled(recyclerView, dx, dy);

        if (hasScrollDirectionChanged(dy)) {
            flipScrollDirection();
            mLastScrolledAmountY = 0;
        }

        mScreenPositionY += dy;
        mLastScrolledAmountY += dy;
        // Example: moving DOWN with a run of 50, a dy of -20 flips to UP and clears the run to
        // -20, and the subclass receives 20.
        onScrolled(mScreenPositionY, Math.abs(mLastScrolledAmountY), mScrollDirection);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                onStopScrolling(mScreenPositionY, Math.abs(mLastScrolledAmountY));
                mLastScrolledAmountY = 0;
                break;
        }
    }

    private boolean hasScrollDirectionChanged(int dy) {
        // Zero dy never counts as a change of direction, so the current direction is kept.
        if (dy == 0) {
            return false;
        }

        int newDirection = dy > 0 ? ScrollDirection.DOWN : ScrollDirection.UP;
        return newDirection != mScrollDirection;
    }

    private void flipScrollDirection() {
        mScrollDirection = mScrollDirection == ScrollDirection.DOWN
                ? ScrollDirection.UP
                : ScrollDirection.DOWN;
    }

    public abstract void onScrolled(int screenPosition, int lastScrolledAmount, @ScrollDirection int scrollDirection);

    public abstract void onStopScrolling(int screenPosition, int lastScrolledAmount);

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
        int DOWN = 1;
        int UP = 2;
    }
}
