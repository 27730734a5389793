/*
 * Logs a user in to the adverts account service, by username and password or by an access token,
 * and reports the outcome through a BehaviorSubject that each logIn call returns. Each attempt
 * fetches the account, saves it through ProfileManager and refreshes the user profile. It then
 * hands the result to one of two shared actions built once in setUpApiRequestActions. Those
 * actions end mLoginSubject: success writes the account type, emits true, completes the subject
 * and posts login events, while failures error it. Request subscriptions are collected in the
 * CompositeSubscriptionFactory.
 */
package com.zenrerio.adverts.modules;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.io.IOException;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class AdvertsLoginManager {

    private SharedPrefsHelper mSharedPrefsHelper;
    private ProfileManager mProfileManager;
    private AccountApi mAccountApi;
    private LoginEventsManager mLoginEventsManager;
    private CompositeSubscriptionFactory mSubscriptions;

    /**
     * Both logIn overloads use these actions, so every request path ends the subject in the same
     * way.
     */
    private AdvertsSuccessAction<PrivateProfile> mAuthenticateSuccessAction;
    private AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mAuthenticateFailureAction;

    /**
     * Null until the first logIn call, and replaced only once the previous subject has completed
     * or errored.
     */
    private BehaviorSubject<Boolean> mLoginSubject;
    /**
     * Holds the latest request subscription so that cancelLoginAttempt can stop it.
     */
    private rx.Subscription mLoginSubscription;

    private AppCompatActivity mActivity;

    @Named("new")
    private Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    public AdvertsLoginManager(AppCompatActivity activity, SharedPrefsHelper sharedPrefsHelper,
                               ProfileManager profileManager, AccountApi accountApi,
                               LoginEventsManager loginEventsManager,
                               @Named("new") Converter<ResponseBody, AdvertsBaseError> newErrorConverter,
                               CompositeSubscriptionFactory subscriptions) {
        mActivity = activity;
        mSharedPrefsHelper = sharedPrefsHelper;
        mProfileManager = profileManager;
        mAccountApi = accountApi;
        mLoginEventsManager = loginEventsManager;
        mNewErrorConverter = newErrorConverter;
        mSubscriptions = subscriptions;
        // Must run after the field assignments, because the failure action is built from
        // mNewErrorConverter and mActivity.
        setUpApiRequestActions();
    }

    public Observable<Boolean> logIn(String username, String password) {
        // A new attempt starts only when there is no subject yet or when hasCompleted() or
        // hasThrowable() holds on the current one. Otherwise callers get the pending attempt's
        // subject, and no second request is sent.
        if (mLoginSubject == null || mLoginSubject.hasCompleted() || mLoginSubject.hasThrowable()) {
            mLoginSubject = BehaviorSubject.create();
            // The account request subscribes on io, and only the inner profile refresh observes on
            // the main thread, so profile values reach the success action there.
            mSubscriptions.add(mLoginSubscription = mAccountApi.authenticateAccount(username, password)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(new rx.functions.Func1<Account, Observable<PrivateProfile>>() {
                        @Override
                        public Observable<PrivateProfile> call(Account account) {
                            // The account is saved before refreshUserProfile is called.
                            mProfileManager.saveProfile(account);
                            return mProfileManager.refreshUserProfile()
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        }
                    })
                    .subscribe(mAuthenticateSuccessAction, mAuthenticateFailureAction));
        }
        return mLoginSubject.asObservable();
    }


    /**
     * Token login stores the token, asks for the account, and then follows the same
     * save-and-refresh path as the password login.
     */
    public Observable<Boolean> logIn(String accessToken) {
        if (mLoginSubject == null || mLoginSubject.hasCompleted() || mLoginSubject.hasThrowable()) {
            mLoginSubject = BehaviorSubject.create();
            // Written only when a new attempt starts and before getAccount is subscribed. While an
            // attempt is pending, the token argument is ignored.
            mSharedPrefsHelper.writePreference("ACCESS_TOKEN", accessToken);
            // Unlike the password path, this chain also observes on the main thread before
            // flatMap, so saveProfile runs there.
            mSubscriptions.add(mLoginSubscription = mAccountApi.getAccount()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(new rx.functions.Func1<Account, Observable<PrivateProfile>>() {
                        @Override
                        public Observable<PrivateProfile> call(Account account) {
                            mProfileManager.saveProfile(account);
                            return mProfileManager.refreshUserProfile()
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        }
                    })
                    .subscribe(mAuthenticateSuccessAction, mAuthenticateFailureAction));
        }
        return mLoginSubject.asObservable();
    }

    /**
     * Completes the current subject without a value. The request already sent is unsubscribed
     * here, so its later callbacks do not reach the subject.
     */
    public void cancelLoginAttempt() {
        if (mLoginSubscription != null) {
            mLoginSubscription.unsubscribe();
        }
        if (mLoginSubject != null) {
            mLoginSubject.onCompleted();
        }
    }

    /**
     * The actions refer to mLoginSubject as a field, so each callback reaches whichever subject
     * the field holds when it fires.
     */
    private void setUpApiRequestActions() {

        mAuthenticateSuccessAction = new AdvertsSuccessAction<PrivateProfile>() {
            @Override
            protected void onValidData(PrivateProfile profile) {
                // Marks the session as a password or token login. The Facebook path writes
                // "facebook" under the same key.
                mSharedPrefsHelper.writePreference("account_type", "adverts");
                // True is emitted before completion. Once the subject has completed,
                // hasCompleted() lets the next logIn start a new attempt.
                mLoginSubject.onNext(true);
                mLoginSubject.onCompleted();
                mLoginEventsManager.postLoginStatusChange(true);
                mLoginEventsManager.postLoginAttemptResult(true);
            }

            @Override
            protected void onInvalidData() {
                // An error also counts as finished, because hasThrowable() lets the next logIn
                // start over.
                mLoginSubject.onError(new Throwable());
            }
        };

        mAuthenticateFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mActivity) {

            @Override
            protected void onNetworkError() {
                // Network failures surface as an IOException, so callers can tell them apart from
                // status errors, which carry the server message.
                mLoginSubject.onError(new IOException());
            }

            @Override
            protected void onStatusError(int status, @Nullable String message) {
                mLoginSubject.onError(new Throwable(message));
            }
        };
    }
}
