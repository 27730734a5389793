package com.zenrerio.adverts.callbacks.activity;

import android.view.MotionEvent;

/**
 * Gets the activity's touch events before its views do.
 */
public interface TouchEventListener {
    /**
     * @return true when the event was consumed
     */
    boolean dispatchTouchEvent(MotionEvent event);
}
