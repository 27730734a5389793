/*
 * Adapts an AdDetailsActivity into a ScrimInsetsFrameLayout.OnInsetsCallback. lambdaFactory$ wraps
 * the activity in a new instance, and each inset change forwards the Rect, together with that
 * activity, to AdDetailsActivity._lambda$onCreate$0.
 */
package com.zenrerio.adverts.activities.ad;

import android.graphics.Rect;

import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;

final class AdDetailsActivity$$Lambda$1 implements ScrimInsetsFrameLayout.OnInsetsCallback {
    /**
     * Fixed at construction, so every forwarded call receives this same activity.
     */
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$1(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static ScrimInsetsFrameLayout.OnInsetsCallback lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$1(adDetailsActivity);
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        AdDetailsActivity._lambda$onCreate$0(this.arg$1, insets);
    }
}
