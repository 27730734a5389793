/*
 * Drives phone verification for a payment. getSendSmsObservable asks AccountApi to send a code to
 * the full phone number, and startVerifyCodeRequest sends the entered code back through
 * paymentVerifySms. The first startVerifyCodeRequest call builds the success and failure callbacks
 * and stores them in fields, and later calls reuse them. A success updates the UI, marks the
 * private profile verified and posts an AccountVerifiedEvent and an AdActionEvent. A failure shows
 * an error on the screen, tagged VERIFY_SMS_CODE.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.VerifyChangeNumberResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.Subscription;

public final class VerifySmsNumberPaymentPresenter extends com.zenrerio.adverts.verification.VerifySmsNumberBasePresenter {
    /**
     * Null until the first startVerifyCodeRequest call, then kept for every later request.
     */
    private com.zenrerio.adverts.api.rx.AdvertsSuccessAction<com.zenrerio.adverts.api.responses.account.VerifyChangeNumberResponse> verifySmsSuccessAction;
    /**
     * Created once with the error converter and context returned at the first request. Later
     * requests reuse those same objects.
     */
    private com.zenrerio.adverts.api.rx.AdvertsFailureAction<java.lang.Throwable, com.zenrerio.adverts.api.responses.AdvertsBaseError> verifySmsFailureAction;
    
    /**
     * Here this has the static type VerifySmsNumberPaymentPresenter, so the component's inject
     * method that matches this class is the one chosen.
     */
    @java.lang.Override()
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }
    
    @java.lang.Override()
    public void startVerifyCodeRequest() {
        // Lazy creation: repeated verification attempts share one success action instead of
        // allocating a new one each time.
        if (verifySmsSuccessAction == null) {
            verifySmsSuccessAction = new AdvertsSuccessAction<VerifyChangeNumberResponse>() {
                @Override
                protected final void onValidData(VerifyChangeNumberResponse data) {
                    VerifySmsNumberPaymentPresenter.this.updateUiForVerificationSuccess();
                    VerifySmsNumberPaymentPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
                    VerifySmsNumberPaymentPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
                    VerifySmsNumberPaymentPresenter.this.getEventBus().post(new AccountVerifiedEvent());
                    VerifySmsNumberPaymentPresenter.this.getEventBus().post(new AdActionEvent("place"));
                }

                @Override
                protected final void onInvalidData() {
                }
            };
        }
        if (verifySmsFailureAction == null) {
            verifySmsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(getNewErrorConverter(),
                    getContext()) {
                @Override
                protected final void onNetworkError() {
                    VerifySmsNumberPaymentPresenter.this.mScreen.onNetworkError();
                    VerifySmsNumberPaymentPresenter.this.mScreen.displayError(VerifySmsNumberPaymentPresenter.this
                            .getResources().getString(R.string.error_verify_account), ErrorActionCode.VERIFY_SMS_CODE);
                }

                @Override
                protected final void onErrorMessage(String errorMessage) {
                    // Falls back to the generic verification error when no message is given
                    String message = errorMessage == null
                            ? VerifySmsNumberPaymentPresenter.this.getResources()
                            .getString(R.string.error_verify_account) : errorMessage;
                    VerifySmsNumberPaymentPresenter.this.mScreen.displayError(message, ErrorActionCode.VERIFY_SMS_CODE);
                }
            };
        }
        // The progress title is set before the request is subscribed, so it shows while the call
        // is pending.
        mScreen.displayProgressScreenTitle(getResources().getString(R.string.loading_verifying));
        CompositeSubscriptionFactory subscriptions = getSubscriptions();
        // Passes true as the second argument of paymentVerifySms. bindUntilDestroy ends the stream
        // when the screen is destroyed, and subscribeOn moves the network call onto the io
        // scheduler.
        Subscription subscription = getAccountApi().paymentVerifySms(getVerificationCode(), true)
                .compose(mScreen.bindUntilDestroy()).subscribeOn(getIoThread())
                .subscribe(verifySmsSuccessAction, verifySmsFailureAction);
        // Hands the new subscription to RxExtensionsKt.plus along with the presenter's
        // CompositeSubscriptionFactory.
        RxExtensionsKt.plus(subscriptions, subscription);
    }
    
    @java.lang.Override()
    public rx.Observable<com.zenrerio.adverts.api.responses.account.Account> getSendSmsObservable(boolean autoVerify) {
        // The autoVerify flag is forwarded unchanged, together with the full phone number built by
        // the base class.
        return getAccountApi().sendPaymentSmsCode(getFullPhoneNumber(), autoVerify);
    }
    
    public VerifySmsNumberPaymentPresenter(com.zenrerio.adverts.verification.VerifySmsNumberScreen screen) {
        super(screen);
        // Runs after super(screen) has finished, so the base presenter is fully constructed before
        // the extension spinner is disabled.
        mScreen.enableExtensionSpinner(false);
    }
}
