/*
 * Forwards every frame of a ValueAnimator to the third static map-view animation handler on the
 * screen, together with the screen captured when the listener was built.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpMapViewAnimationUpdateListenerThird implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapViewAnimationUpdateListenerThird(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapViewAnimationUpdateListenerThird(screen);
    }

    /**
     * Runs once per frame for as long as the animator plays; nothing is cached between frames, so
     * each call reaches the handler with the same screen and animator.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateMapView$5(this.screen, animator);
    }
}
