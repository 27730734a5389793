/*
 * Runs a Facebook login and exchanges the Facebook token for an adverts account session, reporting
 * the outcome through a BehaviorSubject returned by logIn. logIn forwards activity results from
 * the lifecycle subject to the Facebook callback manager. It then either starts the Facebook login
 * UI or, when a current access token already exists, goes straight to a Graph "me" request. A
 * Graph request without error sends the token to authenticateWithFacebook, saves the account and
 * refreshes the profile. Success and failure actions then end mLoginSubject. The constructor also
 * logs out of Facebook whenever a logged-out status is posted, and unsubscribes the collected
 * subscriptions when the destroy event arrives.
 */
package com.zenrerio.adverts.modules;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.exceptions.FacebookLoginException;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.io.IOException;

import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class FacebookLoginManager {

    /**
     * Null until the first logIn. A new subject is made only after the previous one has completed
     * or errored, so repeated calls during an attempt share one.
     */
    private BehaviorSubject<Boolean> mLoginSubject;
    private AppCompatActivity mActivity;
    /**
     * Carries lifecycle events as Intents, with the event type in the ActivityLifecycleEvent
     * extra.
     */
    private BehaviorSubject<Intent> mActivityLifecycle;
    private LoginManager mLoginManager;
    private CallbackManager mCallbackManager;
    private AccountApi mAccountApi;
    ProfileManager mProfileManager;
    private CompositeSubscriptionFactory mSubscriptions;
    /**
     * Kept apart from mSubscriptions so that each new attempt can drop the previous forwarding
     * subscription before adding another.
     */
    private rx.Subscription mActivityResultSubscription;

    private LoginEventsManager mLoginEventsManager;
    private SharedPrefsHelper mSharedPrefsHelper;

    private AdvertsSuccessAction<PrivateProfile> mAuthenticateFacebookSuccessAction;
    private AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mAuthenticFacebookFailureAction;

    @Named("new")
    private Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    /**
     * Receives the Facebook login outcome through mCallbackManager once it is registered in logIn.
     */
    private FacebookCallback<LoginResult> mFacebookLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // The Facebook token is stored under the ACCESS_TOKEN key, the same key
            // AdvertsLoginManager's token login writes. The Graph request then reads the token
            // from AccessToken.
            mSharedPrefsHelper.writePreference("ACCESS_TOKEN", loginResult.getAccessToken().getToken());
            startFetchUserGraphRequest();
        }

        @Override
        public void onCancel() {
            // Cancelling is not treated as an error: subscribers get false and then completion.
            mLoginSubject.onNext(false);
            mLoginSubject.onCompleted();
        }

        @Override
        public void onError(FacebookException error) {
            mLoginSubject.onError(error);
        }
    };

    public FacebookLoginManager(AppCompatActivity activity, BehaviorSubject<Intent> activityLifecycle,
                                AccountApi accountApi, ProfileManager profileManager,
                                @Named("new") Converter<ResponseBody, AdvertsBaseError> newErrorConverter,
                                CompositeSubscriptionFactory subscriptions, LoginEventsManager loginEventsManager,
                                SharedPrefsHelper sharedPrefsHelper) {
        mActivity = activity;
        mActivityLifecycle = activityLifecycle;
        mAccountApi = accountApi;
        mProfileManager = profileManager;
        mNewErrorConverter = newErrorConverter;
        mSubscriptions = subscriptions;
        mLoginEventsManager = loginEventsManager;
        mSharedPrefsHelper = sharedPrefsHelper;

        mCallbackManager = CallbackManager.Factory.create();
        // The callback manager is created per instance, while LoginManager is the SDK's shared
        // instance.
        mLoginManager = LoginManager.getInstance();

        // Must follow the field assignments, because the failure action is built from
        // mNewErrorConverter and mActivity.
        setUpApiRequestActions();

        //log out of facebook whenever the user is logged out
        mSubscriptions.add(
                mLoginEventsManager.listenToLoginStatusChanges()
                        .filter(isLoggedIn -> !isLoggedIn)
                        .subscribe(isLoggedIn -> {
                            mLoginManager.logOut();
                        })
        );

        //drop all subscriptions on destroy
        mActivityLifecycle.filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> {
                    // Unsubscribing here also ends the logout listener and any authentication
                    // request added to mSubscriptions.
                    mSubscriptions.unsubscribe();
                });
    }

    public Observable<Boolean> logIn() {
        if (mLoginSubject == null || mLoginSubject.hasCompleted() || mLoginSubject.hasThrowable()) {
            // Any earlier forwarding subscription is dropped first, so each activity result
            // reaches the callback manager once.
            mLoginSubject = BehaviorSubject.create();
            //pass activity results on to facebook
            if (mActivityResultSubscription != null) {
                mActivityResultSubscription.unsubscribe();
            }
            mActivityResultSubscription = mActivityLifecycle.filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_ACTIVITY_RESULT)
                    .subscribe(intent -> {
                        // Request and result codes come from the RequestCode and Resultcode
                        // extras, defaulting to 0, and the Intent itself is passed as the result
                        // data.
                        mCallbackManager.onActivityResult(
                                intent.getIntExtra("RequestCode", 0),
                                intent.getIntExtra("Resultcode", 0), intent);
                    });

            // Registered on each new attempt, always with the same callback object.
            mLoginManager.registerCallback(mCallbackManager, mFacebookLoginCallback);
            // When a token already exists, no login UI is shown and the Graph request starts
            // directly. The login call passes a null permission list.
            if (AccessToken.getCurrentAccessToken() == null) {
                mLoginManager.logInWithReadPermissions(mActivity, null);
            } else {
                startFetchUserGraphRequest();
            }
        }
        return mLoginSubject.asObservable();
    }

    /**
     * Only completes the subject. No request or registered callback is stopped here.
     */
    public void cancelLoginAttempt() {
        if (mLoginSubject != null) {
            mLoginSubject.onCompleted();
        }
    }

    /**
     * Reached from onSuccess and from logIn when a token exists. It errors the subject if the
     * current token is null.
     */
    private void startFetchUserGraphRequest() {

        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {

            GraphRequest request = GraphRequest.newMeRequest(
                    accessToken, (JSONObject object, GraphResponse response) -> {
                        // A response error is routed by its category, and only LOGIN_RECOVERABLE
                        // gets a recovery attempt.
                        FacebookRequestError error = response.getError();
                        if (error != null) {
                            FacebookRequestError.Category category = error.getCategory();
                            switch (category) {
                                case LOGIN_RECOVERABLE:
                                    // The result of resolveError reaches mFacebookLoginCallback,
                                    // which ends the subject.
                                    mLoginManager.resolveError(mActivity, response);
                                    break;
                                default:
                                    // Clearing the SDK token makes the next logIn go through the
                                    // login UI instead of reusing the token.
                                    AccessToken.setCurrentAccessToken(null);
                                    mLoginSubject.onError(new Throwable("Unable to fetch Facebook profile"));
                                    break;
                            }
                        } else {
                            ((AdvertsBaseActivity) mActivity).showProgress(mActivity.getString(R.string.loading_logging_in), true);
                            mSubscriptions.add(
                                    mAccountApi.authenticateWithFacebook(AccessToken.getCurrentAccessToken().getToken())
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
                                            .subscribe(mAuthenticateFacebookSuccessAction, mAuthenticFacebookFailureAction)
                            );
                        }
                    });
            Bundle parameters = new Bundle();
            // Asks the Graph API for the email field only.
            parameters.putString("fields", "email");
            request.setParameters(parameters);
            // The callback runs later, and this method returns at once.
            request.executeAsync();
        } else {
            mLoginSubject.onError(new Throwable("Unable to log in to Facebook"));
        }
    }

    private void setUpApiRequestActions() {

        mAuthenticateFacebookSuccessAction = new AdvertsSuccessAction<PrivateProfile>() {
            @Override
            protected void onValidData(PrivateProfile profile) {
                // Records the login as a Facebook one, in contrast to the "adverts" value written
                // by AdvertsLoginManager.
                mSharedPrefsHelper.writePreference("account_type", "facebook");
                mLoginSubject.onNext(true);
                mLoginSubject.onCompleted();
                mLoginEventsManager.postLoginStatusChange(true);
                mLoginEventsManager.postLoginAttemptResult(true);
            }

            @Override
            protected void onInvalidData() {
                // Profile data that the base action does not accept ends the attempt with an
                // error.
                mLoginSubject.onError(new Throwable("Unable to fetch Facebook profile"));
            }
        };

        mAuthenticFacebookFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mActivity) {

            @Override
            protected void onNetworkError() {
                mLoginSubject.onError(new IOException());
            }

            @Override
            protected void onStatusError(int status, @Nullable String message) {
                // Status errors keep the status code and message in a FacebookLoginException,
                // unlike the plain Throwable used by AdvertsLoginManager.
                mLoginSubject.onError(new FacebookLoginException(message, status));
            }
        };
    }
}
