/*
 * The login step of a login and sign-up flow: a vertical panel that inflates the login layout and
 * binds its title and input views. It takes its analytics, page-tagging and base URL dependencies
 * from the given component and listens to the input view's events. A forward display tags the page
 * and tracks the screen, and a forgot-password click opens a web page. A login success, a login
 * failure or a failed validation each sends one analytics event, and a success also asks the
 * button listener to dismiss the view.
 */
package com.zenrerio.adverts.customview.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginDetailsView extends LinearLayout implements LoginInputView.EventListener, LoginSignupView, NavigateBackView {

	@BindView(R.id.text_login_title)
	TextView mLoginTitle;
	@BindView(R.id.view_login_input)
	LoginInputView mLoginInputView;

	@Inject
	AnalyticsManager mAnalyticsManager;
	@Inject
	XitiManager mXitiManager;
	@Inject
	@ApiUrlBase
	@Named("touch")
	String mTouchBaseUrl;

	private Activity mActivity;
	private ButtonListener mButtonListener;

	public LoginDetailsView(Activity activity, ActivityComponent component, ButtonListener buttonListener) {
		super(activity);

		mActivity = activity;
		mButtonListener = buttonListener;
		LinearLayout rootView = this; // Just to make it clear
		// Horizontal padding is forced to zero while the current top and bottom padding are kept.
		rootView.setPadding(0, getPaddingTop(), 0, getPaddingBottom());
		rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_details_background));
		rootView.setOrientation(VERTICAL);
		View view = LayoutInflater.from(activity).inflate(R.layout.login_details, this, true);
		ButterKnife.bind(this, view);

		// Injection comes after binding and must happen before onDisplayView or any input
		// callback, since those use the injected managers and URL.
		component.inject(this);

		mLoginInputView.setEventListener(this);
		mLoginInputView.setForgotLinkText(getResources().getString(R.string.text_forgot_password));
	}

	@Override
	public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int navigationDirection) {
		// Page tracking runs only for FORWARD. Other directions show the view without tagging.
		if (navigationDirection == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
			String loginTitle = getResources().getString(R.string.page_view_log_in);
			mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(loginTitle)
					.levelTwoSite(LevelTwoSite.SIGN_UP)
					.pageType(PageType.SIGN_UP));
			mAnalyticsManager.trackScreen(loginTitle);
		}
	}

	@Override
	public void onHideView() {
		// Not Needed here
	}

	@Override
	public void onForgotLinkClicked() {
		Intent forgotPassword = new Intent(mActivity, WebViewActivity.class);
		forgotPassword.putExtra("no_action_button", "");
		// The page URL is the injected touch base URL with a fixed relative path appended, passed
		// under the "Url" extra.
		forgotPassword.putExtra("Url", mTouchBaseUrl + "forgotpassword.php?headless=1");
		mActivity.startActivity(forgotPassword);
	}

	@Override
	public void onUserInputValidated(boolean success) {
		// Only a failed validation is reported, as a failed login event; a passing validation
		// records nothing here.
		if (!success) trackLogin(false);
	}

	@Override
	public void onLoggedIn() {
		trackLogin(true);
		mButtonListener.dismissView();
	}

	@Override
	public void onLoginFailed() {
		trackLogin(false);
	}

	/**
	 * Sends one event with the log-in category and email action strings, a success or failure
	 * label, and a value of 0.
	 */
	private void trackLogin(boolean success) {
		String label = success ?
				getResources().getString(R.string.label_success) :
				getResources().getString(R.string.label_failure);
		mAnalyticsManager.trackEvent(
				getResources().getString(R.string.category_log_in),
				getResources().getString(R.string.action_email),
				label,
				0L);
	}

	public interface ButtonListener {
		void dismissView();
	}
}
