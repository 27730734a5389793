/*
 * Shows an error line at once, and hides it by shrinking its layout height to zero over a short
 * animation before marking it GONE. The running hide animator is kept in a field so a later show
 * can cancel it. Its end listener resets the height to WRAP_CONTENT, so the next show lays out at
 * full size. The view must already have layout params, because showError reads and edits them in
 * place.
 */
package com.zenrerio.adverts.customview.text;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class ErrorMessageTextView extends TextView {

    /**
     * Milliseconds.
     */
    private static final long HIDE_ANIMATION_DURATION = 100;

    private ValueAnimator hideAnimator;

    public ErrorMessageTextView(final Context context) {
        this(context, null);
    }

    public ErrorMessageTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorMessageTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true shows the view immediately; false animates from the current height down to 0, for
     * example from 48px to 0 over 100 ms.
     */
    public void showError(final boolean showError) {

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (showError) {
            if (hideAnimator != null) {
                // Cancelling runs onAnimationEnd, which restores WRAP_CONTENT before showing.
                hideAnimator.cancel();
                hideAnimator = null;
            }
            setVisibility(VISIBLE);
        } else {
            // Starts from getHeight(), so a view that has not been laid out yet (height 0)
            // animates from 0 to 0 and simply ends GONE.
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(getHeight(), 0);
            valueAnimator.addUpdateListener(animator -> {

                // Edits the LayoutParams object captured above and reapplies it, so each frame
                // triggers a relayout at the new height.
                layoutParams.height = (int) animator.getAnimatedValue();
                setLayoutParams(layoutParams);
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(final Animator animator) {
                    // no op
                }

                @Override public void onAnimationEnd(final Animator animator) {
                    setVisibility(GONE);
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);
                }

                @Override public void onAnimationCancel(final Animator animator) {
                    // no op
                }

                @Override public void onAnimationRepeat(final Animator animator) {
                    // no op
                }
            });

            valueAnimator.setDuration(HIDE_ANIMATION_DURATION);
            // Kept so showError(true) can cancel it partway through the shrink.
            hideAnimator = valueAnimator;
            valueAnimator.start();
        }
    }
}
