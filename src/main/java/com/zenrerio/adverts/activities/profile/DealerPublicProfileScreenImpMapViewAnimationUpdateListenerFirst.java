/*
 * Forwards every frame of a ValueAnimator to the first of three static map-view animation handlers
 * on the screen, together with the screen held since creation.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpMapViewAnimationUpdateListenerFirst implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapViewAnimationUpdateListenerFirst(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapViewAnimationUpdateListenerFirst(screen);
    }

    /**
     * Runs once per animation frame, and the animator itself is forwarded rather than a value, so
     * reading the current animated value is left to the handler.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateMapView$3(this.screen, animator);
    }
}
