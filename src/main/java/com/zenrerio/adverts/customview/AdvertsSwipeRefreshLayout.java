/*
 * Extends the swipe-to-refresh widget with a fixed four-entry colour scheme for the progress
 * spinner and a touch handler that absorbs IllegalArgumentException thrown by the superclass.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenrerio.adverts.R;

/**
 * A workaround for a crash in the widget.
 */
public class AdvertsSwipeRefreshLayout extends SwipeRefreshLayout {

    public AdvertsSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public AdvertsSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each of the two colour resources is passed twice, so the spinner cycles through these
        // four entries in this order.
        setColorSchemeResources(R.color.ptr_color2, R.color.ptr_color2, R.color.ptr_color, R.color.ptr_color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            return super.onTouchEvent(e);
        } catch (IllegalArgumentException ignored) {
        }
        // Reached only after the superclass threw IllegalArgumentException; the event is then
        // reported as consumed.
        return true;
    }
}
