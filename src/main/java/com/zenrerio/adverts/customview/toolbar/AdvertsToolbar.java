package com.zenrerio.adverts.customview.toolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zenrerio.adverts.R;

/**
 * A generic toolbar wrapper for the appropriate style to attach to.
 *
 * Currently this only handles an animation to change the visibilty.
 *
 */
// In order to achieve the animation we need a reliable height
public class AdvertsToolbar extends Toolbar {

    private static final int TOOLBAR_ANIMATION_DURATION = 500;

    private int mToolbarHeight;

    public AdvertsToolbar(Context context) {
        this(context, null);
    }

    public AdvertsToolbar(Context context, AttributeSet attrs) {
        // Falls back to the theme's toolbarStyle attribute when no style is given.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public AdvertsToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateToolbar(final boolean expand) {
        animateToolbar(expand, TOOLBAR_ANIMATION_DURATION);
    }

    public void animateToolbar(final boolean expand, final long duration) {
        // Animate the toolbar
        ValueAnimator animator;
        // Expanding uses the height recorded by the last collapse. If the toolbar was never
        // collapsed this is 0, and expanding animates to height 0.
        if (expand) {
            animator = ValueAnimator.ofInt(0, mToolbarHeight);
        } else {
            // Collapsing measures the current height first. A 0 height means the view is not laid
            // out yet, so the call is deferred until the next layout. A toolbar already collapsed
            // to height 0 is left as it is, keeping the recorded height for the next expand.
            ViewGroup.LayoutParams currentParams = getLayoutParams();
            if (currentParams != null && currentParams.height == 0) {
                return;
            }
            mToolbarHeight = getHeight();
            if (mToolbarHeight == 0) {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Retries after layout. If the height is still 0, the retry registers
                        // another listener before this one is removed.
                        animateToolbar(expand, duration);
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                return;
            }
            animator = ValueAnimator.ofInt(mToolbarHeight, 0);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animator) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Requires the toolbar to already have layout params from its parent.
                layoutParams.height = (Integer) animator.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });

        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
