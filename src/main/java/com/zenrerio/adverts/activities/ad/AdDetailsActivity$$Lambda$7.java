/*
 * An Action1 holding one AdDetailsActivity. Each Boolean item is passed, with that activity, to
 * AdDetailsActivity._lambda$showSendPmDialog$7.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$7 implements Action1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$7(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$7(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException for a non-Boolean item before the target is reached.
        AdDetailsActivity._lambda$showSendPmDialog$7(this.arg$1, (Boolean) obj);
    }
}
