/*
 * Sends each frame of a ValueAnimator to the second of the screen's two static opening-hours
 * animation handlers, differing from the first listener only in that target.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerSecond implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerSecond(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerSecond(screen);
    }

    /**
     * Runs on every animation frame, and the screen captured at creation is passed first because
     * the target method is static and holds no instance.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateOpeningHoursState$12(this.screen, animator);
    }
}
