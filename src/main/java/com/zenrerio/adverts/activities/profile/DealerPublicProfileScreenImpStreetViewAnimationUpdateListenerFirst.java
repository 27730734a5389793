/*
 * Forwards each ValueAnimator frame to a static street-view animation handler on the screen,
 * together with the screen captured when this listener was created by lambdaFactory$.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFirst implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFirst(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFirst(screen);
    }

    /**
     * Runs once per animation frame, and the screen goes first because the handler is static; no
     * value is read or changed in this class.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateStreetView$6(this.screen, animator);
    }
}
