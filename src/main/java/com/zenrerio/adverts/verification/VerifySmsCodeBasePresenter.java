/*
 * Validates the code typed on the code screen. For a non-blank code it hides the error and passes
 * the trimmed code to the subclass's requestCodeVerification. Subclasses report back through
 * updateUiForVerificationSuccess or the shared failure action, and both close the progress first.
 * The injected fields must be set before submitCode or either callback runs.
 */
package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.constants.RxConstants;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.Lazy;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * Shared logic of the code step: checks the typed code, hands it to the subclass's verify request
 * and reports the outcome to the screen.
 */
public abstract class VerifySmsCodeBasePresenter extends BaseFragmentPresenter<VerifySmsCodeScreen> {

    @Inject Context context;
    @Inject BehaviorSubject<Intent> activityLifecycle;
    @Inject Resources resources;
    @Inject ProfileManager profileManager;
    @Inject AccountApi accountApi;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject @Named(RxConstants.IO) Scheduler ioThread;
    @Inject @Named(RxConstants.MAIN_THREAD) Scheduler mainThread;
    @Inject Lazy<EventBus> eventBus;

    /**
     * Cached after the first getVerifySmsFailureAction call, so every request of a subclass shares
     * one action object.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> verifySmsFailureAction;

    public VerifySmsCodeBasePresenter(VerifySmsCodeScreen screen) {
        super(screen);
    }

    /**
     * Receives a code that submitCode has already trimmed and checked as non-blank; for example, a
     * typed " 1234 " arrives as "1234".
     */
    public abstract void requestCodeVerification(String verificationCode);

    /**
     * A blank code is not sent: the screen shows the error text instead.
     */
    public void submitCode(String verificationCode) {
        // Blank means null, empty or only whitespace; for example, "   " trims to empty, so no
        // request is started.
        if (verificationCode == null || verificationCode.trim().isEmpty()) {
            mScreen.setErrorText(resources.getString(R.string.error_verify_account));
            mScreen.showErrorText(true);
            return;
        }
        // Clears any error left from an earlier attempt before the new request starts.
        mScreen.showErrorText(false);
        requestCodeVerification(verificationCode.trim());
    }

    /**
     * Closes the progress first, then marks the cached profile object as verified in memory; with
     * no profile, the screen still shows success.
     */
    protected void updateUiForVerificationSuccess() {
        mScreen.dismissProgress();
        PrivateProfile profile = profileManager.getPrivateProfile();
        if (profile != null) {
            profile.setSmsVerified(true);
        }
        mScreen.displayVerificationSuccess();
    }

    /**
     * Built once: closes the progress and shows the server's message (or the generic one); a
     * network failure offers a retry (ErrorActionCode.VERIFY_SMS_CODE).
     */
    protected AdvertsFailureAction<Throwable, AdvertsBaseError> getVerifySmsFailureAction() {
        if (verifySmsFailureAction == null) {
            verifySmsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
                @Override
                public void onErrorMessage(String errorMessage) {
                    mScreen.dismissProgress();
                    // A null server message falls back to the same generic text that submitCode
                    // shows for a blank code.
                    mScreen.setErrorText(errorMessage != null ? errorMessage
                            : resources.getString(R.string.error_verify_account));
                    mScreen.showErrorText(true);
                }

                @Override
                public void onNetworkError() {
                    mScreen.dismissProgress();
                    mScreen.onNetworkError(ErrorActionCode.VERIFY_SMS_CODE);
                }
            };
        }
        return verifySmsFailureAction;
    }

    /**
     * These public getters expose the injected objects to subclasses and other callers. The
     * EventBus stays a Dagger Lazy, so it is created on the first get() and the same instance
     * comes back afterwards.
     */
    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return resources;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    public CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }

    public Scheduler getIoThread() {
        return ioThread;
    }

    public Scheduler getMainThread() {
        return mainThread;
    }

    public Lazy<EventBus> getEventBus() {
        return eventBus;
    }
}
