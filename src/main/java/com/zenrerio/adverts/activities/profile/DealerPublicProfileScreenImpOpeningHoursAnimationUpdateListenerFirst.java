/*
 * Sends each frame of a ValueAnimator to the first of the screen's two static opening-hours
 * animation handlers, together with the screen captured when this listener was created.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;

final class DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerFirst implements ValueAnimator.AnimatorUpdateListener {
    private final DealerPublicProfileScreenImp screen;

    private DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerFirst(DealerPublicProfileScreenImp screen) {
        this.screen = screen;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(DealerPublicProfileScreenImp screen) {
        return new DealerPublicProfileScreenImpOpeningHoursAnimationUpdateListenerFirst(screen);
    }

    /**
     * Runs on every animation frame, so whatever the handler does is repeated once per frame; the
     * animator is forwarded as is for the handler to read.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DealerPublicProfileScreenImp._lambda$animateOpeningHoursState$11(this.screen, animator);
    }
}
