/*
 * Forwards each ValueAnimator frame to another static street-view animation handler on the screen,
 * together with the screen captured at creation, and it differs from its siblings only in that
 * target.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFourth implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFourth(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFourth(screen);
    }

    /**
     * Runs once per animation frame and keeps no state of its own, so every frame reaches the
     * handler with the same screen and the live animator.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateStreetView$9(this.screen, animator);
    }
}
