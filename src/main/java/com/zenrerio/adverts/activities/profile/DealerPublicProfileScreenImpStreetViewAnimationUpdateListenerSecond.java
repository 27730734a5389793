/*
 * Forwards animation frames to a static street-view handler, but unlike its siblings it carries a
 * MarginLayoutParams object instead of the screen, so that handler receives only these params and
 * the animator.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerSecond implements ValueAnimator.AnimatorUpdateListener {
    private final ViewGroup.MarginLayoutParams layoutParams;

    /**
     * The params are held by reference, so anything the handler writes into them lands on the very
     * object the caller passed to lambdaFactory$.
     */
    private DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerSecond(ViewGroup.MarginLayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(ViewGroup.MarginLayoutParams layoutParams) {
        return new DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerSecond(layoutParams);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateStreetView$7(this.layoutParams, animator);
    }
}
