package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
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

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Shared logic of the phone number step: the number and its country prefix, their check, the
 * number read from the device (hint picker), sending the code and listening for it in the
 * incoming SMS. Subclasses choose the send and verify requests (sign-up or payment).
 */
public abstract class VerifySmsNumberBasePresenter extends BaseFragmentPresenter<VerifySmsNumberScreen>
        implements VerifySmsNumberPresenter {

    /** Digits after the prefix: Irish and UK mobile numbers have 7 to 10, without the leading 0. */
    static final int MIN_NUMBER_LENGTH = 7;
    static final int MAX_NUMBER_LENGTH = 11;
    /** HTTP status of a number already verified on another account. */
    static final int NUMBER_IN_USE_STATUS = 409;

    @Inject Context context;
    @Inject BehaviorSubject<Intent> activityLifecycle;
    @Inject Resources resources;
    @Inject ProfileManager profileManager;
    @Inject EventBus eventBus;
    @Inject VerifySmsClient verifySmsClient;
    @Inject AccountApi accountApi;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject @Named(RxConstants.IO) Scheduler ioThread;
    @Inject @Named(RxConstants.MAIN_THREAD) Scheduler mainThread;

    private String phoneNumber;
    private String phonePrefix;
    private String verificationCode;
    private boolean phoneNumberDetected;
    private Subscription smsCodeSubscription;

    public VerifySmsNumberBasePresenter(VerifySmsNumberScreen screen) {
        super(screen);
        PrivateProfile profile = profileManager.getPrivateProfile();
        if (profile != null && profile.getPhoneNumber() != null && !profile.getPhoneNumber().isEmpty()) {
            phoneNumber = profile.getPhoneNumber();
            phoneNumberDetected = true;
            mScreen.displayPhoneNumber(phoneNumber, null);
        }
    }

    public abstract Observable<Account> getSendSmsObservable(boolean autoVerify);

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getPhonePrefix() {
        return phonePrefix;
    }

    @Override
    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    /**
     * The prefix followed by the number without its leading zeros and spaces, e.g. "+353" and
     * "087 123 4567" give "+353871234567".
     */
    @Override
    public String getFullPhoneNumber() {
        String number = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s-]", "");
        while (number.startsWith("0")) {
            number = number.substring(1);
        }
        return (phonePrefix == null ? "" : phonePrefix.trim()) + number;
    }

    /**
     * A number is accepted when, without spaces, dashes and leading zeros, it has only digits and
     * 7 to 11 of them. Otherwise the screen shows the error text.
     */
    @Override
    public boolean validatePhoneNumber() {
        String number = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s-]", "");
        while (number.startsWith("0")) {
            number = number.substring(1);
        }
        boolean valid = number.matches("[0-9]+")
                && number.length() >= MIN_NUMBER_LENGTH && number.length() <= MAX_NUMBER_LENGTH;
        if (!valid) {
            mScreen.setErrorText(resources.getString(R.string.error_verify_account));
        }
        mScreen.showErrorText(!valid);
        return valid;
    }

    /**
     * Offers the device's own numbers (hint picker) once, when the user first enters the field
     * without a number of their own.
     */
    @Override
    public void startAutoDetectPhoneNumber() {
        if (phoneNumberDetected) {
            return;
        }
        phoneNumberDetected = true;
        subscriptions.add(verifySmsClient.readPhoneNumber()
                .compose(mScreen.<String>bindUntilDestroy())
                .filter(number -> number != null)
                .subscribe(number -> {
                    phoneNumber = number;
                    mScreen.displayPhoneNumber(number, null);
                }, error -> { }));
    }

    /**
     * Shows the progress overlay, starts listening for the code in the incoming SMS, and asks the
     * server to send it. A code read from the SMS is verified at once.
     */
    @Override
    public void startSendAutoSmsRequest() {
        mScreen.showAutoVerifyProgressView(true);
        mScreen.displayProgressScreenTitle(resources.getString(R.string.loading_sending_sms));
        listenToSmsCode();
        subscriptions.add(getSendSmsObservable(true)
                .compose(mScreen.<Account>bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(account -> mScreen.displayProgressScreenTitle(
                        resources.getString(R.string.text_verifying_number, getFullPhoneNumber())),
                        this::handleSendSmsError));
    }

    @Override
    public void stopAutoVerification() {
        if (smsCodeSubscription != null) {
            smsCodeSubscription.unsubscribe();
            smsCodeSubscription = null;
        }
        verifySmsClient.stopListeningToSmsVerificationCode();
    }

    private void listenToSmsCode() {
        stopAutoVerification();
        smsCodeSubscription = verifySmsClient.listenToSmsVerificationCode()
                .observeOn(mainThread)
                .subscribe(code -> {
                    // A null code means the SMS could not be read; the user types it instead.
                    if (code != null) {
                        verificationCode = code;
                        startVerifyCodeRequest();
                    }
                }, error -> { });
        subscriptions.add(smsCodeSubscription);
    }

    private void handleSendSmsError(Throwable error) {
        stopAutoVerification();
        mScreen.showAutoVerifyProgressView(false);
        if (error instanceof HttpException && ((HttpException) error).code() == NUMBER_IN_USE_STATUS) {
            mScreen.handleSmsVerificationNumberInUse();
            return;
        }
        new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
            @Override
            public void onErrorMessage(String errorMessage) {
                mScreen.setErrorText(errorMessage != null ? errorMessage
                        : resources.getString(R.string.error_verify_account));
                mScreen.showErrorText(true);
            }

            @Override
            public void onNetworkError() {
                mScreen.onNetworkError(ErrorActionCode.SEND_AUTO_VERIFY_SMS_CODE);
            }
        }.call(error);
    }

    /**
     * After a successful verification: the verified avatar, no more input, and the profile marked
     * as SMS verified.
     */
    protected void updateUiForVerificationSuccess() {
        stopAutoVerification();
        mScreen.displayVerifiedAvatar();
        mScreen.enableNumberInput(false);
        mScreen.enableExtensionSpinner(false);
        mScreen.showContinueButton(false);
        mScreen.displayProgressScreenTitle(resources.getString(R.string.label_sms_verified));
        PrivateProfile profile = profileManager.getPrivateProfile();
        if (profile != null) {
            profile.setSmsVerified(true);
        }
    }

    protected String getVerificationCode() {
        return verificationCode;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return resources;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    public CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }

    public Converter<ResponseBody, AdvertsBaseError> getNewErrorConverter() {
        return newErrorConverter;
    }

    public Scheduler getIoThread() {
        return ioThread;
    }

    public Scheduler getMainThread() {
        return mainThread;
    }
}
