/*
 * Forwards every frame of a ValueAnimator to the second static map-view animation handler on the
 * screen, and it differs from its two siblings only in the method it targets.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpMapViewAnimationUpdateListenerSecond implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpMapViewAnimationUpdateListenerSecond(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpMapViewAnimationUpdateListenerSecond(screen);
    }

    /**
     * Runs once per animation frame, and the screen captured at creation is passed first because
     * the target is static; the animator is forwarded untouched.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateMapView$4(this.screen, animator);
    }
}
