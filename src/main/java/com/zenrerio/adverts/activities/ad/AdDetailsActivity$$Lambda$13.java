/*
 * Forwards each ValueAnimator frame to AdDetailsActivity._lambda$onDismissView$13, along with the
 * activity captured by lambdaFactory$. The animator is passed through unchanged, so the target has
 * access to its current value.
 */
package com.zenrerio.adverts.activities.ad;

import android.animation.ValueAnimator;

final class AdDetailsActivity$$Lambda$13 implements ValueAnimator.AnimatorUpdateListener {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$13(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$13(adDetailsActivity);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdDetailsActivity._lambda$onDismissView$13(this.arg$1, valueAnimator);
    }
}
