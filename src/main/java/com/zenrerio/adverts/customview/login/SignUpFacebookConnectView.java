/*
 * Lets a user who signs up with Facebook log in to an existing account and link the Facebook
 * identity to it, inside a vertical LinearLayout that inflates its own layout. The embedded
 * LoginInputView reports input validation, login success or failure and forgot-link clicks back
 * through the EventListener methods. A successful login starts the link request using both the
 * stored access token and the current Facebook token. Request results reach prebuilt success and
 * failure actions, which dismiss progress and then show toasts or a dialog, or call
 * ButtonListener.dismissView once the link succeeds. Analytics track the screen on forward
 * navigation and each login outcome.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.facebook.AccessToken;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class SignUpFacebookConnectView
        extends LinearLayout
        implements LoginInputView.EventListener, LoginSignupView, NavigateBackView {

    @BindView(R.id.text_facebook_connect_title)
    TextView mTitleText;

    @BindView(R.id.text_log_in_connect_accounts)
    TextView mConnectAccountsText;

    @BindView(R.id.view_login_input)
    LoginInputView mLoginInputView;

    /**
     * Filled by the activity component in the constructor; these stay null when the context is not
     * an AdvertsBaseActivity.
     */
    @Inject AdvertsCache mAdvertsCache;
    @Inject SharedPrefsHelper mSharedPrefsHelper;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject XitiManager mXitiManager;
    @Inject AccountApi mAccountApi;
    @Inject AccountApiHelper mAccountApiHelper;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    /**
     * Passed to both failure actions when setUpApiRequestActions builds them.
     */
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    private AdvertsBaseActivity mActivity;
    private ButtonListener mButtonListener;

    /**
     * Built once in setUpApiRequestActions and reused for every request, so repeated logins share
     * the same handlers.
     */
    private AdvertsSuccessAction<Account> mLinkFacebookSuccessAction;
    private AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mLinkFacebookFailureAction;

    private AdvertsSuccessAction<Account> mSendFacebookVerificationEmailSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError>
            mSendFacebookVerificationEmailFailureAction;

    public SignUpFacebookConnectView(Context context) {
        this(context, null);
    }

    public SignUpFacebookConnectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpFacebookConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to happen here, before setUpApiRequestActions, because the failure actions
        // capture mNewErrorConverter when they are built.
        if (context instanceof AdvertsBaseActivity) {
            mActivity = (AdvertsBaseActivity) context;
            mActivity.getActivityComponent().inject(this);
        }

        // Left and right padding are replaced by the dimension, while top and bottom keep whatever
        // padding is already set.
        int margin = getResources().getDimensionPixelOffset(
                R.dimen.sign_up_details_horizontal_margin);
        setPadding(margin, getPaddingTop(), margin, getPaddingBottom());

        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.login_details_background));
        setClipToPadding(false);
        setClipChildren(false);
        // Inflating with attachToRoot true adds the layout's children to this view. Binding must
        // come before the mLoginInputView calls below, which would otherwise hit a null field.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.sign_up_facebook_connect, this, true));

        setUpApiRequestActions();

        mLoginInputView.setEventListener(this);
        mLoginInputView.setForgotLinkText(getResources().getString(R.string.text_forgot_account_details));
    }

    @Override
    public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int direction) {
        // Only FORWARD tags and tracks the page. Any other direction does nothing here.
        if (direction == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
            String pageName = getResources().getString(R.string.page_view_facebook_link_account);
            mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName)
                    .levelTwoSite(LevelTwoSite.SIGN_UP)
                    .pageType(PageType.SIGN_UP));
            mAnalyticsManager.trackScreen(pageName);
        }
    }

    @Override
    public void onHideView() {

    }

    @Override
    public void onForgotLinkClicked() {
        // The progress shown here is dismissed by whichever verification email action runs.
        mActivity.showProgress(getResources().getString(R.string.loading_sending_verification_email),
                false);

        // Requests a verification email for the current Facebook token. The request subscribes on
        // the IO scheduler and is cut off when the activity is destroyed.
        mSubscriptions.add(
                mAccountApi.sendFacebookVerificationEmail(
                        AccessToken.getCurrentAccessToken().getToken())
                        .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mSendFacebookVerificationEmailSuccessAction,
                                mSendFacebookVerificationEmailFailureAction));
    }

    @Override
    public void onUserInputValidated(boolean isValid) {
        // Valid input is not tracked here; success is recorded only once onLoggedIn fires.
        if (!isValid) {
            trackLogin(false);
        }
    }

    @Override
    public void onLoggedIn() {
        trackLogin(true);

        // Linking needs two tokens: the stored account token from SharedPrefsHelper and the
        // Facebook SDK's current token.
        startLinkFacebookRequest(mSharedPrefsHelper.getAccessToken());
    }

    @Override
    public void onLoginFailed() {
        trackLogin(false);
    }

    /**
     * Must be set before a link succeeds, since the success action calls dismissView on it.
     */
    public void setButtonListener(ButtonListener buttonListener) {
        mButtonListener = buttonListener;
    }

    /**
     * The email, null or not, is passed straight to LoginInputView.
     */
    public void setUserEmail(@Nullable String email) {
        mLoginInputView.setUsernameEmailInputText(email);
    }

    /**
     * Sends one event per login outcome under the log-in category and the Facebook link action,
     * with the success or failure label and a value of 0.
     */
    private void trackLogin(boolean isSuccess) {
        String result = isSuccess ? getResources().getString(R.string.label_success)
                                  : getResources().getString(R.string.label_failure);
        mAnalyticsManager.trackEvent(getResources().getString(R.string.category_log_in),
                                     getResources().getString(R.string.action_facebook_link),
                                     result, 0L);
    }

    private void startLinkFacebookRequest(String oAuthAccessToken) {
        // Added to the shared subscription set and bound to activity destruction, like the
        // verification email request.
        mSubscriptions.add(
                mAccountApiHelper
                        .doFacebookConnect(oAuthAccessToken,
                                           AccessToken.getCurrentAccessToken().getToken())
                        .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mLinkFacebookSuccessAction, mLinkFacebookFailureAction));
    }

    private void setUpApiRequestActions() {
        mLinkFacebookSuccessAction = new AdvertsSuccessAction<Account>() {
            @Override
            protected void onValidData(Account data) {
                mActivity.dismissProgress();
                mActivity.showToast(getResources().getString(R.string.success_facebook_account_link));

                // Closes this screen through the listener only after the account is linked.
                mButtonListener.dismissView();
            }

            // Invalid data only hides progress and shows no message.
            @Override
            protected void onInvalidData() {
                mActivity.dismissProgress();
            }
        };

        // Handles two outcomes: onNetworkError defers to the activity's own handler, and
        // onStatusError picks a toast from the status code.
        mLinkFacebookFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
            @Override
            protected void onNetworkError() {
                mActivity.dismissProgress();
                mActivity.onNetworkError();
            }

            @Override
            protected void onStatusError(int statusCode, @Nullable String errorMessage) {
                mActivity.dismissProgress();

                // A server message always wins. Without one, 403 maps to the already-linked text,
                // and any other code, for example 500, maps to the generic link failure text.
                switch (statusCode) {
                    case 403:
                        if (errorMessage != null) {
                            mActivity.showToast(errorMessage);
                        } else {
                            mActivity.showToast(getResources()
                                            .getString(R.string.error_facebook_already_linked));
                        }
                        break;

                    default:
                        if (errorMessage != null) {
                            mActivity.showToast(errorMessage);
                        } else {
                            mActivity.showToast(getResources()
                                                        .getString(
                                                                R.string.error_facebook_link_failed));
                        }
                }
            }
        };

        // The returned Account is unused; on success the user sees the verification email dialog
        // rather than a toast.
        mSendFacebookVerificationEmailSuccessAction = new AdvertsSuccessAction<Account>() {
            @Override
            protected void onValidData(Account data) {
                mActivity.dismissProgress();

                mActivity.showDialog(getResources().getString(R.string.dialog_verification_email_title),
                                     getResources().getString(R.string.dialog_verification_email_message));
            }

            @Override
            protected void onInvalidData() {
                mActivity.dismissProgress();
            }
        };

        // Unlike the link failure action, this one gets no status code, so it can show only the
        // server message or a fixed fallback text.
        mSendFacebookVerificationEmailFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
            @Override
            protected void onNetworkError() {
                mActivity.dismissProgress();
                mActivity.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mActivity.dismissProgress();
                if (errorMessage != null) {
                    mActivity.showToast(errorMessage);
                } else {
                    mActivity.showToast(
                            getResources()
                                    .getString(R.string.error_facebook_send_verification_email));
                }
            }
        };
    }

    /**
     * Implemented by the host to remove this view once linking has succeeded.
     */
    public interface ButtonListener {
        void dismissView();
    }
}
