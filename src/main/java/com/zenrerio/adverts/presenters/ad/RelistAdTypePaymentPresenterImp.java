/*
 * Relists an existing advert once the user picks a payment method on the ad-type payment screen.
 * Card, Android Pay and PayPal all pass their payment JSON to startRelistAdRequest, which shows
 * progress and subscribes the relist API call with the two actions held in fields. Phone payment
 * sends nothing and only logs an error. On success the cached advert's status and the profile's
 * counters are updated, an event is posted and the parent activity is closed. On failure or
 * invalid data, progress is hidden and a toast is shown.
 */
package com.zenrerio.adverts.presenters.ad;

import rx.schedulers.Schedulers;

import android.content.Context;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.ad.AdTypePaymentScreen;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class RelistAdTypePaymentPresenterImp extends BaseAdTypePaymentPresenterImp {

    @Inject Timber.Tree mTimber;
    /**
     * Hides the superclass field of the same name, so code in this class sees only this one. The
     * injector fills both fields from the same provider.
     */
    @Inject @Named("ACTIVITY") protected Context mContext;

    /**
     * Created as a field initializer, so it exists before the constructor body runs. It reads
     * mAdvertsCache, mProfileManager, mEventBus and mScreen only when the call succeeds.
     */
    private AdvertsSuccessAction<BasicAdvert> mRelistAdSuccessAction = new AdvertsSuccessAction<BasicAdvert>() {
        @Override
        protected void onValidData(BasicAdvert basicAdvert) {
            // A null cache entry skips every status and counter update, but the screen still
            // reports success and closes.
            AdResponse localAd = mAdvertsCache.getAdFromCache(mAdId);
            if (localAd != null) {
                Advert advert = localAd.getAdvert();
                // Only "sold" and "withdrawn" (compared ignoring case) are moved to "active". Any
                // other status leaves the cache, the counters and the event bus untouched.
                if ("sold".equalsIgnoreCase(advert.getAdStatus())) {
                    mAdvertsCache.getAdFromCache(mAdId).getAdvert().setAdStatus("active");
                    // Calls are chained on the value returned by decreaseSoldAdCount, so the two
                    // counter changes are made together for this status.
                    mProfileManager.getPrivateProfile().decreaseSoldAdCount().increaseActiveAdCount();
                    // The relist event is posted only when a status was actually changed in the
                    // cache.
                    mEventBus.post(new AdActionEvent("relist"));
                }
                else if ("withdrawn".equalsIgnoreCase(advert.getAdStatus())) {
                    mAdvertsCache.getAdFromCache(mAdId).getAdvert().setAdStatus("active");
                    mProfileManager.getPrivateProfile().decreaseWithdrawnAdCount().increaseActiveAdCount();
                    mEventBus.post(new AdActionEvent("relist"));
                }
            }
            // Runs for every valid response, whether or not the cache was updated.
            mScreen.dismissProgress();
            mScreen.displayToast(R.string.success_ad_relisted);
            mScreen.endParentActivity();
        }

        @Override
        protected void onInvalidData() {
            mScreen.dismissProgress();
            mScreen.displayToast(mResources.getString(R.string.error_relist_ad_failed));
        }
    };
    /**
     * Assigned by setUpFailureActions from the constructor rather than inline.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mRelistAdFailureAction;

    public RelistAdTypePaymentPresenterImp(AdTypePaymentScreen screen) {
        super(screen);
        // Builds the failure action here, capturing mNewErrorConverter and mContext as they stand
        // when the constructor runs.
        setUpFailureActions();
    }

    @Override
    public void payWithPhone(JSONObject paymentData) {
        Throwable t = new Throwable("Phone payment currently not supported for relist payments");
        mTimber.e(t, null);
    }

    @Override
    public void payWithCard(JSONObject paymentData) {
        startRelistAdRequest(paymentData);

    }

    @Override
    public void payWithAndroidPay(JSONObject paymentData) {
        startRelistAdRequest(paymentData);
    }

    @Override
    public void payWithPayPal(JSONObject paymentData) {
        startRelistAdRequest(paymentData);
    }

    private void startRelistAdRequest(JSONObject data) {
        // Progress is shown before subscribing; each callback of both actions dismisses it.
        mScreen.showProgress(mResources.getString(R.string.loading_relisting_ad), false);
        // The chain is bound until the DESTROY event of the screen's fragment, and the cast fails
        // if that fragment is not an RxFragment. The subscription is also kept in mSubscriptions.
        mSubscriptions.add(mAdvertApiHelper
                .relistAd(mAdId, data)
                .compose(((RxFragment) mScreen.getAsFragment()).<BasicAdvert>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mRelistAdSuccessAction, mRelistAdFailureAction));
    }

    private void setUpFailureActions() {
        // Network errors go to the screen's own handler. Any other error is reported as a message
        // through onErrorMessage.
        mRelistAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mScreen.dismissProgress();
                mScreen.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mScreen.dismissProgress();
                // When there is no server message, the generic relist-failed string is shown
                // instead.
                if (errorMessage != null) {
                    mScreen.displayToast(errorMessage);
                }
                else {
                    mScreen.displayToast(mResources.getString(R.string.error_relist_ad_failed));
                }
            }
        };
    }

    /**
     * Returns the same instance that startRelistAdRequest subscribes with.
     */
    public AdvertsSuccessAction<BasicAdvert> getRelistAdSuccessAction() {
        return mRelistAdSuccessAction;
    }

    /**
     * Returns the instance built in setUpFailureActions, or null if it is read before the
     * constructor finishes.
     */
    public AdvertsFailureAction<Throwable, AdvertsBaseError> getRelistAdFailureAction() {
        return mRelistAdFailureAction;
    }

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

}
