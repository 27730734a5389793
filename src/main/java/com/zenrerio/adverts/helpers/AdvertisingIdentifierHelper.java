/*
 * Wraps the Play Services advertising ID lookup in an Rx Observable that either emits the ID once
 * and completes, or signals an error. The context and logging tree come from the constructor and
 * are used on each subscription.
 */
package com.zenrerio.adverts.helpers;

import android.content.Context;

import com.zenrerio.adverts.utils.defs.LoggingFlow;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import rx.Observable;

import timber.log.Timber;

import java.io.IOException;

public class AdvertisingIdentifierHelper {

    private Context mContext;
    private Timber.Tree mTimber;

    public AdvertisingIdentifierHelper(Context context, Timber.Tree timber) {
        mContext = context;
        mTimber = timber;
    }

    /**
     * Retrieves the Google Play Services advertising identifier.
     *
     * @return Observable containing the users advertising identifier
     */
    public Observable<String> fetchAdvertisingIdentifier() {
        // Observable.create runs this body on every subscription, and getAdvertisingIdInfo blocks,
        // so the subscriber's scheduler decides which thread waits.
        return Observable.create(subscriber -> {
            subscriber.onStart();
            try {
                mTimber.d(LoggingFlow.ADVERTISING_IDENTIFIER + "Retrieving advertising identifier");
                final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
                String advertisingIdentifier = adInfo.getId();
                subscriber.onNext(advertisingIdentifier);
                subscriber.onCompleted();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                // The three checked failures of the lookup reach the subscriber through onError
                // instead of being thrown.
                subscriber.onError(e);
            }
        });
    }

}
