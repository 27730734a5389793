/*
 * Lets a subclass share the advert identified by mAdId to Facebook and link the user's Facebook
 * account to their account on the server. startFacebookShare shares directly when the current
 * access token already holds publish_actions. Otherwise it starts a publish-permission login,
 * whose result comes back through onActivityResult into mFacebookLoginCallback. That callback
 * links the account when the permission was just granted and then shares. Linking runs
 * doFacebookConnect on the io scheduler until the activity is destroyed, and a failed link shows
 * an error whose LINK_FACEBOOK action retries the link through bottomBarActionClicked.
 */
package com.zenrerio.adverts.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import rx.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class FacebookShareActivity extends AdvertsBaseActivity {

	@Inject
	@Named("new")
	Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
	@Inject
	protected CompositeSubscriptionFactory mSubscriptions;
	@Inject
	AccountApiHelper mAccountApiHelper;

	private CallbackManager mCallbackManager;
	private LoginManager mFacebookLoginManager;
	protected long mAdId;
	protected AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mLinkFacebookFailureAction;
	/**
	 * An immutable one-element list, passed as the only permission requested on login.
	 */
	protected static final List<String> PERMISSIONS = Collections.singletonList("publish_actions");

	private FacebookCallback<LoginResult> mFacebookLoginCallback = new FacebookCallback<LoginResult>() {
		@Override
		public void onSuccess(LoginResult loginResult) {
			mTimber.i("FB login success");
			// The account is linked only when this particular login granted publish_actions, but
			// sharing is attempted either way. shareToFacebook itself does nothing when there is
			// no token.
			if (loginResult.getRecentlyGrantedPermissions().contains("publish_actions")) {
				connectFbToAdverts();
			}
			shareToFacebook();
		}

		@Override
		public void onCancel() {
			mTimber.i("FB login cancelled");

		}

		@Override
		public void onError(FacebookException error) {
			mTimber.i("FB login error");
		}
	};
	protected AdvertsSuccessAction<Account> mLinkFacebookSuccessAction = new AdvertsSuccessAction<Account>() {

		@Override
		protected void onValidData(Account account) {
			dismissProgress();
		}

		@Override
		protected void onInvalidData() {
			dismissProgress();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before the Facebook callback is registered, so mLinkFacebookFailureAction
		// exists before any login success can reach connectFbToAdverts.
		setUpFailureActions();
		// init Facebook
		mCallbackManager = CallbackManager.Factory.create();
		mFacebookLoginManager = LoginManager.getInstance();
		mFacebookLoginManager.registerCallback(mCallbackManager, mFacebookLoginCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every activity result here; without this, the login started in
		// startFacebookShare never reaches mFacebookLoginCallback.
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void bottomBarActionClicked(int action) {
		super.bottomBarActionClicked(action);
		switch (action) {
		// LINK_FACEBOOK is the same value the failure handler passes to onNetworkError and
		// displayError.
		case ErrorActionCode.LINK_FACEBOOK:
			// Without a token, connectFbToAdverts would call getToken() on null. A retry made
			// while not logged in therefore does nothing.
			if (AccessToken.getCurrentAccessToken() != null) {
				connectFbToAdverts();
			}
			break;
		}
	}

	protected void startFacebookShare() {
		mTimber.i("Start share to FB");

		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken != null && accessToken.getPermissions().contains("publish_actions")) {
			shareToFacebook();
		} else {
			mFacebookLoginManager.logInWithPublishPermissions(this, PERMISSIONS);
		}
	}

	private void shareToFacebook() {
		if (AccessToken.getCurrentAccessToken() != null) {
			mTimber.i("Start share to FB");
			String url = getResources().getString(R.string.url_adverts);
			// The link is the url_adverts string with mAdId appended as decimal text, so an id of
			// 42 produces that string followed by 42.
			ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url + mAdId)).build();
			ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
				@Override
				public void onSuccess(Sharer.Result result) {
					mTimber.i("Share to FB success");

					onSharedToFB();
				}

				@Override
				public void onCancel() {
					// Empty
				}

				@Override
				public void onError(FacebookException error) {
					mTimber.i("Share to FB error");
					showToast(error.getMessage());
				}
			});
		}
	}

	private void connectFbToAdverts() {
		String userToken = mSharedPrefsHelper.getAccessToken();
		hideError();

		// Runs on the io scheduler, ends at ActivityEvent.DESTROY through bindUntilEvent, and is
		// also tracked in mSubscriptions.
		mSubscriptions.add(mAccountApiHelper
			.doFacebookConnect(userToken, AccessToken.getCurrentAccessToken().getToken())
			.compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
			.subscribeOn(Schedulers.io())
			.subscribe(mLinkFacebookSuccessAction,
				mLinkFacebookFailureAction));
	}

	protected abstract void onSharedToFB();

	/**
	 * Sets up the failure action for linking the Facebook account.
	 */
	private void setUpFailureActions() {

		// Captures the current value of mNewErrorConverter, so that field must already be injected
		// by the time onCreate reaches this point.
		mLinkFacebookFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
			@Override
			protected void onNetworkError() {
				FacebookShareActivity.this.dismissProgress();
				// Reports the failure with LINK_FACEBOOK and leaves the token in place, so the
				// bottom bar retry can reconnect.
				FacebookShareActivity.this.onNetworkError(ErrorActionCode.LINK_FACEBOOK);
			}

			@Override
			protected void onStatusError(int errorCode, @Nullable String errorMessage) {
				FacebookShareActivity.this.dismissProgress();
				// Because the token is cleared here, a later LINK_FACEBOOK retry skips
				// connectFbToAdverts until a new login sets a token.
				AccessToken.setCurrentAccessToken(null);
				switch (errorCode) {
				// A 403 falls back to the already-linked message, and any other code falls back to
				// the link-failed message. In both cases a non-null message from the server takes
				// precedence.
				case 403:
					if (errorMessage == null) {
						errorMessage = FacebookShareActivity.this.getString(R.string.error_facebook_already_linked);
					}
					break;
				default:
					AccessToken.setCurrentAccessToken(null);
					if (errorMessage == null) {
						errorMessage = FacebookShareActivity.this.getString(R.string.error_facebook_link_failed);
					}
					break;
				}
				FacebookShareActivity.this.displayError(errorMessage, ErrorActionCode.LINK_FACEBOOK);
			}
		};
	}
}
