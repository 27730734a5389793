/*
 * fitSystemWindows keeps a copy of the window insets, tells the optional callback and schedules a
 * redraw. draw then paints the inset foreground drawable into the four edge strips those insets
 * describe. Painting needs both the insets and the drawable, and the setWillNotDraw calls track
 * whether both are present. The drawable's callback is set only while the view is attached, so the
 * drawable can ask for redraws only during that time.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that takes the system window insets (status bar, navigation bar) instead of
 * padding for them, reports them to a callback and draws an optional foreground over the inset
 * areas so content can be laid out under a translucent status bar.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    private Drawable mInsetForeground;
    private Rect mInsets;
    private final Rect mTempRect = new Rect();
    private OnInsetsCallback mOnInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starts as not drawing, because neither insets nor a drawable exist yet.
        setWillNotDraw(true);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // A copy is kept, so later changes to the caller's rect cannot alter the stored insets.
        mInsets = new Rect(insets);
        setWillNotDraw(mInsetForeground == null);
        ViewCompat.postInvalidateOnAnimation(this);
        if (mOnInsetsCallback != null) {
            mOnInsetsCallback.onInsetsChanged(insets);
        }
        // The insets are consumed here: children are not padded for them.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (mInsets != null && mInsetForeground != null) {
            int sc = canvas.save();
            // Shifting by the scroll offset keeps the strips fixed to the view's visible edges
            // when its content is scrolled.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            mTempRect.set(0, 0, width, mInsets.top);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Bottom
            mTempRect.set(0, height - mInsets.bottom, width, height);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Left
            mTempRect.set(0, mInsets.top, mInsets.left, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            // Right
            mTempRect.set(width - mInsets.right, mInsets.top, width, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mInsetForeground != null) {
            mInsetForeground.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mInsetForeground != null) {
            mInsetForeground.setCallback(null);
        }
    }

    public void setInsetForeground(Drawable insetForeground) {
        mInsetForeground = insetForeground;
        // Drawing is enabled only when both insets and a drawable are present. fitSystemWindows
        // checks only the drawable, because it has just set the insets.
        setWillNotDraw(mInsets == null || mInsetForeground == null);
        invalidate();
    }

    /**
     * Null stops the reports.
     */
    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        mOnInsetsCallback = onInsetsCallback;
    }
}
