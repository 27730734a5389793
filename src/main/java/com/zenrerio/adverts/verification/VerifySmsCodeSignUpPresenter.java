/*
 * Checks an SMS code during sign-up. requestCodeVerification shows a progress message, calls
 * verifySms, binds the result to the screen's destruction, starts the call on the IO scheduler and
 * adds the subscription to the shared composite. A valid Account updates the UI, marks the profile
 * verified, and posts AccountVerifiedEvent and then AdActionEvent("place"). Invalid data only
 * dismisses the progress. The class is not final, and a success action placed through the
 * protected setter before the first request replaces the default one.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import rx.Subscription;

public class VerifySmsCodeSignUpPresenter extends VerifySmsCodeBasePresenter {
    private AdvertsSuccessAction<Account> verifySmsSuccessAction;

    public VerifySmsCodeSignUpPresenter(VerifySmsCodeScreen verifySmsCodeScreen) {
        super(verifySmsCodeScreen);
    }

    /**
     * Subclasses can read the current callback here; it is null until a request has run or the
     * setter has been called.
     */
    protected final AdvertsSuccessAction<Account> getVerifySmsSuccessAction() {
        return this.verifySmsSuccessAction;
    }

    /**
     * Storing null makes the next request build the default callback again, because the request
     * method only creates one when this field is null.
     */
    protected final void setVerifySmsSuccessAction(AdvertsSuccessAction<Account> advertsSuccessAction) {
        this.verifySmsSuccessAction = advertsSuccessAction;
    }

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public void requestCodeVerification(String verificationCode) {
        if (this.verifySmsSuccessAction == null) {
            this.verifySmsSuccessAction = new AdvertsSuccessAction<Account>() {
                @Override
                protected final void onValidData(Account data) {
                    VerifySmsCodeSignUpPresenter.this.updateUiForVerificationSuccess();
                    VerifySmsCodeSignUpPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
                    VerifySmsCodeSignUpPresenter.this.getEventBus().get().post(new AccountVerifiedEvent());
                    // This event is posted second, after the profile has already been marked
                    // verified.
                    VerifySmsCodeSignUpPresenter.this.getEventBus().get().post(new AdActionEvent("place"));
                }

                @Override
                protected final void onInvalidData() {
                    // On invalid data the progress shown before the request is closed, and the
                    // profile stays unverified.
                    VerifySmsCodeSignUpPresenter.this.mScreen.dismissProgress();
                }
            };
        }
        // The progress is shown before subscribing so it is visible for the whole request.
        this.mScreen.showProgress(getResources().getString(R.string.loading_verifying), false);
        CompositeSubscriptionFactory subscriptions = getSubscriptions();
        // Unlike the payment flow, there is no mapping step here, so the success action receives
        // the Account object itself.
        Subscription subscription = getAccountApi().verifySms(verificationCode, false).compose(this.mScreen.bindUntilDestroy()).subscribeOn(getIoThread()).subscribe(this.verifySmsSuccessAction, getVerifySmsFailureAction());
        RxExtensionsKt.plus(subscriptions, subscription);
    }
}
