/*
 * ViewPager subclass whose touch interception catches IllegalArgumentException from the superclass
 * and prints its stack trace instead of letting it propagate.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Workaround for a crash when intercepting touch events within the view pager.
 */
public class AdvertsViewPager extends ViewPager {

    public AdvertsViewPager(Context context) {
        super(context);
    }

    public AdvertsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Reached only after the exception; returning false means the pager does not intercept, so
        // the event continues to its children.
        return false;
    }
}
