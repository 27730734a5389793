/*
 * An animator listener that sends every ValueAnimator update, together with the activity captured
 * by lambdaFactory$, to AdDetailsActivity._lambda$showLoginScreen$5. A new listener is built on
 * each factory call, and each is tied to its own activity.
 */
package com.zenrerio.adverts.activities.ad;

import android.animation.ValueAnimator;

final class AdDetailsActivity$$Lambda$5 implements ValueAnimator.AnimatorUpdateListener {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$5(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$5(adDetailsActivity);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdDetailsActivity._lambda$showLoginScreen$5(this.arg$1, valueAnimator);
    }
}
