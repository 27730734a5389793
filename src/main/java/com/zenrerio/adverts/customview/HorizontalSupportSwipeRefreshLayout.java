/*
 * Swipe-to-refresh layout that stops intercepting a gesture once the finger has moved sideways
 * more than 10 px from where it went down, leaving that gesture to child views such as horizontal
 * scrollers.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalSupportSwipeRefreshLayout extends AdvertsSwipeRefreshLayout {

    private static final int X_MOVEMENT_GRACE_AMOUNT = 10;
    private float mCurrentXPosition;

    public HorizontalSupportSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalSupportSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mCurrentXPosition = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Returning false here skips the parent's interception, so a mostly horizontal
                // drag is not taken for a pull-to-refresh.
                if (Math.abs(event.getX() - mCurrentXPosition) > X_MOVEMENT_GRACE_AMOUNT) {
                    return false;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
