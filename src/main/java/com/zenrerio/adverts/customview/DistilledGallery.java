/*
 * A Gallery whose fling moves at most one item, by turning each fling into a left or right D-pad
 * key press, and which reports position changes to a GalleryCallback. mPreviousImagePos starts at
 * 0 and holds the last position reported. It changes only when a callback is set and onFling or
 * onScroll reports a new position.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.zenrerio.adverts.callbacks.GalleryCallback;

public class DistilledGallery extends Gallery {

    private GalleryCallback mCallback;
    private int mPreviousImagePos;

    public DistilledGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Velocity is ignored. A finger that ends right of where it started sends DPAD_LEFT and
     * reports the previous position; otherwise DPAD_RIGHT and the next one. A report needs a
     * callback, a tracked position equal to the selection, and room to move. With 5 items at
     * position 4, a DPAD_RIGHT fling reports nothing but still sends the key. Returning true marks
     * the fling as handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int nextPos;
        int kEvent;
        int currentSelectedIndex = getSelectedItemPosition();
        if (isScrollingLeft(e1, e2)) {
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
            if (mCallback != null && this.mPreviousImagePos == currentSelectedIndex && mPreviousImagePos > 0) {
                nextPos = mPreviousImagePos - 1;
                mPreviousImagePos = nextPos;
                mCallback.onGalleryScrolled(nextPos);
            }
        } else {
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
            if (mCallback != null && mPreviousImagePos == currentSelectedIndex
                    && mPreviousImagePos < getCount() - 1) {
                nextPos = mPreviousImagePos + 1;
                mPreviousImagePos = nextPos;
                mCallback.onGalleryScrolled(nextPos);
            }
        }
        onKeyDown(kEvent, null);
        return true;
    }

    /**
     * Lets Gallery scroll first so the selection reflects the drag, then reports and records the
     * selection if it differs from the tracked position.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean result = super.onScroll(e1, e2, distanceX, distanceY);
        int currentSelectedIndex = getSelectedItemPosition();
        if (mCallback != null && mPreviousImagePos != currentSelectedIndex) {
            mCallback.onGalleryScrolled(currentSelectedIndex);
            mPreviousImagePos = currentSelectedIndex;
        }
        return result;
    }

    public void setCallback(GalleryCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Returns the last reported position, which can lag the live selection; without a callback it
     * stays 0.
     */
    public int getCurrentItemPos() {
        return this.mPreviousImagePos;
    }

    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }
}
