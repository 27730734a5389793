/*
 * Carries out an ad payment for each payment method. When an ad id is known, each method sends its
 * payment data to the pay-for-ad API. Otherwise it falls back to the ad placement request kept by
 * the base class. Card and phone payments first check the profile and ask the screen for a card or
 * phone number when one is missing. One success action and one failure action, both built once,
 * handle every pay-for-ad response. They post bus events on success, and show toasts and clear the
 * Stripe token on failure.
 */
package com.zenrerio.adverts.presenters.ad;

import android.content.Context;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.payments.Transaction;
import com.zenrerio.adverts.api.rx.AdvertsPaymentFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.RefreshAdEvent;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.ad.AdTypePaymentScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class AdTypePaymentPresenterImp extends BaseAdTypePaymentPresenterImp {
    @Inject
    @Named("ACTIVITY")
    protected Context mContext;
    @Inject
    AmplitudeManager mAmplitudeManager;
    @Inject
    AmplitudeUtils mAmplitudeUtils;

    private AdvertsPaymentFailureAction<Throwable, AdvertsBaseError> mPayForAdFailureAction;
    /**
     * On success, ad action and refresh events are posted before the progress is dismissed and the
     * success screen is shown, so listeners update while the screen changes.
     */
    private AdvertsSuccessAction<Transaction> mPayForAdSuccessAction = new AdvertsSuccessAction<Transaction>() {

        @Override
        protected void onValidData(Transaction result) {
            mEventBus.post(new AdActionEvent("place"));
            mEventBus.post(new RefreshAdEvent());
            mScreen.dismissProgress();
            mScreen.showSuccessScreen();
        }

        @Override
        protected void onInvalidData() {
            mScreen.dismissProgress();
        }
    };

    /**
     * The failure action is built after super(screen) returns, so it captures whatever mContext
     * and mNewErrorConverter hold at that point.
     */
    public AdTypePaymentPresenterImp(AdTypePaymentScreen screen) {
        super(screen);
        setUpFailureActions();
    }

    @Override
    public void payWithAndroidPay(JSONObject androidPayToken) {
        // The value -1 means no existing ad: the user is placing a new ad, so payment rides on the
        // placement request rather than a separate pay-for-ad call.
        if (mAdId != -1L) {
            startPayForAdRequest(androidPayToken);
        } else {
            startPlaceAdRequest();
        }
    }

    @Override
    public void payWithCard(@Nullable JSONObject js) {
        if (mAdId != -1L) {
            startPayForAdRequest(js);
        } else {
            final PlaceAdvertForm placeAdvertForm = mAdvertsCache.getPlaceAdvertForm();
            final PrivateProfile privateProfile = mProfileManager.getPrivateProfile();

            final String stripeToken = placeAdvertForm.getStripeToken();

            // A card is needed only when the user is neither a Stripe customer nor holding a
            // token. For example, a non-customer with no token gets the upsell data removed and is
            // sent to change card. A customer with no token still goes on to place the ad, with a
            // null token set.
            if (!privateProfile.isStripeCustomer() && !StringUtils.isNotNull(stripeToken)) {
                placeAdvertForm.removeValue("upsell_payment_data");
                mScreen.changeCard();
            } else {
                placeAdvertForm.setUpSellPaymentMethod("stripe");
                placeAdvertForm.setUpSellPaymentData(stripeToken);

                // The chosen method is logged as "card" together with category properties taken
                // from the placement form.
                mAmplitudeManager.logEvent("selected_payment_method",
                        mAmplitudeUtils.generatePlaceAdCategoryProperties(placeAdvertForm, "card"));

                startPlaceAdRequest();
            }
        }
    }

    @Override
    public void payWithPayPal(JSONObject payPalAuth) {
        if (mAdId != -1L) {
            startPayForAdRequest(payPalAuth);
        } else {
            startPlaceAdRequest();
        }
    }

    @Override
    public void payWithPhone(@Nullable JSONObject nextCharge) {
        if (mAdId != -1L) {
            startPayForAdRequest(nextCharge);
        } else {
            // Placing an ad by phone needs a phone number on the profile; without one the screen
            // is asked to collect it and no request is made.
            if (StringUtils.isNotNull(mProfileManager.getPrivateProfile().getPhoneNumber())) {
                startPlaceAdRequest();
            } else {
                mScreen.changePhoneNumber();
            }
        }
    }

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then subscribes to the pay-for-ad call on
     * the io scheduler. The subscription is kept in mSubscriptions for cleanup.
     */
    private void startPayForAdRequest(JSONObject paymentData) {
        mScreen.showProgress(mResources.getString(R.string.loading_paying_for_ad), false);
        // bindUntilEvent(DESTROY) stops delivery once the fragment is destroyed. The cast requires
        // the screen's fragment to be an RxFragment, otherwise it throws ClassCastException.
        mSubscriptions.add(mAdvertApiHelper.payForAd(mAdId, paymentData)
                .compose(((RxFragment) mScreen.getAsFragment()).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mPayForAdSuccessAction, mPayForAdFailureAction));
    }

    private void setUpFailureActions() {
        mPayForAdFailureAction = new AdvertsPaymentFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mScreen.dismissProgress();
                mScreen.dismissProgress();
            }

            @Override
            protected void onErrorMessage(@Nullable String failureMessage, boolean clearStripe) {
                mScreen.dismissProgress();
                if (failureMessage != null) {
                    mScreen.displayToast(failureMessage);
                } else {
                    mScreen.displayToast(R.string.error_pay_ad_failed);
                }

                clearStripeToken(clearStripe);
            }
        };
    }
}
