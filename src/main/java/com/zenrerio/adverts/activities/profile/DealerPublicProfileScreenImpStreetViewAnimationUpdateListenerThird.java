/*
 * Forwards each ValueAnimator frame to a further static street-view animation handler on the
 * screen, together with the screen captured at creation, and its target differs from the other
 * street-view listeners.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerThird implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerThird(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerThird(screen);
    }

    /**
     * Runs once per animation frame, and the animator is forwarded untouched, which leaves reading
     * the animated value to the handler.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateStreetView$8(this.screen, animator);
    }
}
