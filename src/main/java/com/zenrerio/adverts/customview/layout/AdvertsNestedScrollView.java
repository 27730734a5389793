package com.zenrerio.adverts.customview.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested scroll view supporting multiple scroll listeners, an overscroll callback and disabling
 * touch scrolling
 */
public class AdvertsNestedScrollView extends NestedScrollView {

    private List<OnScrollChangeListener> mScrollListeners = new ArrayList<>();
    private OnOverScrollListener mOverScrollListener;

    private boolean mScrollEnabled = true;

    /**
     * Callback notified when the content is scrolled to its bottom edge
     */
    public interface OnOverScrollListener {
        /**
         * Y was clamped by ScrollView, meaning full scroll has been achieved
         */
        void onClampedY();
    }

    public AdvertsNestedScrollView(Context context) {
        this(context, null);
    }

    public AdvertsNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertsNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so no scroll state is updated and the event is
        // reported unconsumed.
        return mScrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (!mScrollListeners.isEmpty()) {
            for (int i = 0; i < mScrollListeners.size(); i++) {
                // Listeners are called in the order they were added, after the superclass has
                // handled the change.
                mScrollListeners.get(i).onScrollChange(this, l, t, oldl, oldt);
            }
        }
    }

    /**
     * Content is scrolled to edge of available scroll space, meaning overscroll needs to be handled
     * @param scrollX x position
     * @param scrollY y position
     * @param clampedX is x clamped
     * @param clampedY is y clamped
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // scrollY > 0 excludes clamping at the top edge, so only reaching the bottom fires the
        // callback.
        if (clampedY && scrollY > 0 && mOverScrollListener != null) {
            mOverScrollListener.onClampedY();
        }
    }

    /**
     * Enables or disables scrolling by touch
     * @param enabled whether touch scrolling is enabled
     */
    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    public void addOnScrollChangeListener(OnScrollChangeListener listener) {
        // Duplicates are ignored, so a listener is notified once per change however often it is
        // added.
        if (!mScrollListeners.contains(listener)) {
            mScrollListeners.add(listener);
        }
    }

    public void removeScrollChangeListener(OnScrollChangeListener listener) {
        mScrollListeners.remove(listener);
    }

    /**
     * Only one overscroll listener is kept; setting another replaces it, and null stops the
     * callback.
     */
    public void setOnOverScrollListener(OnOverScrollListener listener) {
        mOverScrollListener = listener;
    }
}
