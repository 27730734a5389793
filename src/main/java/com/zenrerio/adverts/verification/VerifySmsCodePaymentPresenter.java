/*
 * Checks an SMS code in the payment flow. requestCodeVerification sends the code to
 * paymentVerifySms and maps the response to its phone number. On a valid result it updates the UI,
 * marks the private profile verified, stores that number and posts an AccountVerifiedEvent. Errors
 * go to the base presenter's failure action. The success callback is built once and reused, and
 * each request's subscription is bound to the screen's destruction and added to the shared
 * composite.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import rx.Subscription;
import com.zenrerio.adverts.api.responses.account.VerifyChangeNumberResponse;

public final class VerifySmsCodePaymentPresenter extends VerifySmsCodeBasePresenter {
    /**
     * This field stays null until the first verification request and is then reused by every later
     * request from the same presenter.
     */
    private AdvertsSuccessAction<String> verifySmsSuccessAction;

    public VerifySmsCodePaymentPresenter(VerifySmsCodeScreen verifySmsCodeScreen) {
        super(verifySmsCodeScreen);
    }

    @Override
    public final void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public final void requestCodeVerification(String verificationCode) {
        if (this.verifySmsSuccessAction == null) {
            this.verifySmsSuccessAction = new AdvertsSuccessAction<String>() {
                @Override
                protected final void onValidData(String data) {
                    VerifySmsCodePaymentPresenter.this.updateUiForVerificationSuccess();
                    // The profile is updated before the event is posted, so anything reacting to
                    // AccountVerifiedEvent already sees the verified flag and the new number.
                    VerifySmsCodePaymentPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
                    VerifySmsCodePaymentPresenter.this.getProfileManager().getPrivateProfile().setPhoneNumber(data);
                    VerifySmsCodePaymentPresenter.this.getEventBus().get().post(new AccountVerifiedEvent());
                }

                // On invalid data the UI and profile are left exactly as they were.
                @Override
                protected final void onInvalidData() {
                }
            };
        }
        CompositeSubscriptionFactory subscriptions = getSubscriptions();
        // the response is mapped to the verified phone number
        Subscription subscription = getAccountApi().paymentVerifySms(verificationCode, false).compose(this.mScreen.<VerifyChangeNumberResponse>bindUntilDestroy()).map(response -> response.getPhoneNumber()).subscribeOn(getIoThread()).subscribe(this.verifySmsSuccessAction, getVerifySmsFailureAction());
        // The subscription is added to the shared composite so it is released together with the
        // presenter's other subscriptions.
        RxExtensionsKt.plus(subscriptions, subscription);
    }
}
