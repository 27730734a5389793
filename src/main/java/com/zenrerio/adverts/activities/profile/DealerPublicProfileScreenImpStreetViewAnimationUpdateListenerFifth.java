/*
 * Forwards each ValueAnimator frame to a static street-view animation handler on the screen,
 * together with the screen captured at creation, and its target differs from the other four
 * street-view listeners.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFifth implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFifth(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpStreetViewAnimationUpdateListenerFifth(screen);
    }

    /**
     * Runs once per animation frame, and the animator is forwarded whole, so the current animated
     * value is read by the handler rather than here.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateStreetView$10(this.screen, animator);
    }
}
