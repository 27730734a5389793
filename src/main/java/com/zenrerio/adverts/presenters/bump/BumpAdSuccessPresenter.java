package com.zenrerio.adverts.presenters.bump;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.presenters.base.AnalyticsPresenter;

/**
 * Presenter for the confirmation shown after an ad was bumped.
 */
public interface BumpAdSuccessPresenter extends AnalyticsPresenter {

    /**
     * Reads the ad id, payment type and bump cost from the fragment's arguments.
     */
    void supplyData(@NonNull Bundle arguments);

    long getAdId();
}
