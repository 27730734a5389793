/*
 * A full-screen chooser that offers email or Facebook login and sign-up, sliding between a login
 * options panel and a sign-up panel built on first use. Both panels report clicks back here
 * through the options view's listener interface. Email choices are handed to the ButtonListener,
 * while Facebook login runs here through FacebookLoginManager on an io thread and returns its
 * result on the main thread. mCurrentOptionType is the shared state: switchOptionType changes it
 * before animating, and trackScreen reads it to pick the page-view tags. The constructor binds
 * views and injects the managers that every other method uses.
 */
package com.zenrerio.adverts.customview.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.exceptions.FacebookLoginException;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.io.IOException;

import javax.inject.Inject;

public class LoginSignUpChooserView extends FrameLayout implements LoginSignUpOptionsView.ButtonClickListener, LoginSignupView {

  /**
   * Status codes read from a FacebookLoginException in the Facebook error handler: 403 leads to
   * the connect-account screen, 404 to the Facebook details screen.
   */
  private static final int ACCOUNT_EXISTS = 403;
  private static final int ACCOUNT_DOES_NOT_EXIST = 404;

  /**
   * Both slides last 250 ms and the incoming panel starts 150 ms late, so the outgoing panel is
   * gone at 250 ms and the incoming one lands at 400 ms.
   */
  private static final long OPTIONS_SLIDE_ANIM_DURATION = 250;
  private static final long OPTIONS_SLIDE_IN_DELAY = 150;

  @BindView(R.id.holder_content) ViewGroup mContentHolder;
  @BindView(R.id.image_close) ImageView mCloseIcon;
  @BindView(com.zenrerio.adverts.R.id.view_login_options) LoginSignUpOptionsView mLoginOptionsView;
  /**
   * Created by the first switchOptionType call and reused after that; resetState only switches
   * when the type is no longer LOGIN, and that can only happen after this view exists.
   */
  private LoginSignUpOptionsView mSignUpOptionsView;

  /**
   * Starts at LOGIN to match setOptionType(LOGIN) on the inflated login view.
   */
  @LoginSignUpOptionsView.OptionType int mCurrentOptionType = LoginSignUpOptionsView.OptionType.LOGIN;
  /**
   * Its screen width is both the slide distance and the off-screen parking position of the sign-up
   * panel.
   */
  private AdvertsScreenDimensions mScreenDimensions;

  private AdvertsBaseActivity mActivity;
  private ButtonListener mButtonListener;

  private String mUserEmail;

  @Inject ButtonHelper mButtonHelper;
  @Inject FacebookLoginManager mFacebookLoginManager;
  @Inject AmplitudeManager mAmplitudeManager;
  @Inject AnalyticsManager mAnalyticsManager;
  @Inject XitiManager mXitiManager;
  /**
   * Holds the close-button click subscription and each Facebook login subscription this view
   * starts.
   */
  @Inject CompositeSubscriptionFactory mSubscriptions;
  @Inject Timber.Tree mTimber;

  public LoginSignUpChooserView(AdvertsBaseActivity context, ActivityComponent injector, ButtonListener buttonListener) {
    super(context);
    mActivity = context;
    mButtonListener = buttonListener;
    // Inflating with attach set to true adds the layout to this view, and binding against the
    // result fills the three @BindView fields used below.
    ButterKnife.bind(this, LayoutInflater.from(mActivity).inflate(com.zenrerio.adverts.R.layout.login_method_chooser, this, true));
    // Injection must come before the constructor's calls on mAmplitudeManager, mSubscriptions and
    // mButtonHelper, which are null until then.
    injector.inject(this);
    setBackgroundResource(com.zenrerio.adverts.R.drawable.image_login_background);
    mScreenDimensions = new AdvertsScreenDimensions(mActivity, false);
    mLoginOptionsView.setButtonClickListener(this);
    mLoginOptionsView.setOptionType(LoginSignUpOptionsView.OptionType.LOGIN);
    mAmplitudeManager.logEvent("initiate_login");
    // Close-icon clicks go through ButtonHelper's throttle before asking the listener to dismiss.
    mSubscriptions.add(mButtonHelper.throttleClicks(mCloseIcon).subscribe(aVoid -> mButtonListener.onDismissClicked()));
  }

  @Override public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int direction) {
    // Only FORWARD records a page view; other directions leave tracking alone.
    if (direction == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
      trackScreen();
    }
  }

  /**
   * Nothing needs undoing when the view is hidden.
   */
  @Override public void onHideView() {
  }

  @Override public void onEmailClicked(@LoginSignUpOptionsView.OptionType int optionType) {
    // An option type other than LOGIN or SIGNUP leaves category null, and it is still passed to trackEvent.
    String category = null;
    switch (optionType) {
      case LoginSignUpOptionsView.OptionType.LOGIN:
        category = getResources().getString(com.zenrerio.adverts.R.string.category_log_in);
        mButtonListener.onEmailLoginClicked();
        break;
      case LoginSignUpOptionsView.OptionType.SIGNUP:
        category = getResources().getString(com.zenrerio.adverts.R.string.category_sign_up);
        mButtonListener.onEmailSignUpClicked();
        break;
    }
    mAnalyticsManager.trackEvent(category, getResources().getString(com.zenrerio.adverts.R.string.action_button), getResources().getString(com.zenrerio.adverts.R.string.label_email), 0L);
  }

  /**
   * The Facebook flow is the same for both types; the type only selects the analytics category.
   */
  @Override public void onFacebookClicked(@LoginSignUpOptionsView.OptionType int optionType) {
    String category = null;
    switch (optionType) {
      case LoginSignUpOptionsView.OptionType.LOGIN:
        category = getResources().getString(com.zenrerio.adverts.R.string.category_log_in);
        break;
      case LoginSignUpOptionsView.OptionType.SIGNUP:
        category = getResources().getString(com.zenrerio.adverts.R.string.category_sign_up);
        break;
    }
    // logInWithFacebook returns once it has subscribed, so this click event is tracked before the
    // login result arrives.
    logInWithFacebook();
    mAnalyticsManager.trackEvent(category, getResources().getString(com.zenrerio.adverts.R.string.action_button), getResources().getString(com.zenrerio.adverts.R.string.label_facebook), 0L);
  }

  @Override public void onSwitchTypeClicked(@LoginSignUpOptionsView.OptionType int optionType) {
    // optionType is the type being left: LOGIN switches to sign-up, SIGNUP switches back to
    // login.
    switchOptionType(optionType, true);
  }

  public void resetState() {
    if (mCurrentOptionType != LoginSignUpOptionsView.OptionType.LOGIN) {
      // Passing SIGNUP slides the login view back in and sets the type to LOGIN, without any tracking.
      switchOptionType(LoginSignUpOptionsView.OptionType.SIGNUP, false);
    }
  }

  /**
   * optionType is the type being left; withTracking controls both the Amplitude event and the page
   * view at the end.
   */
  private void switchOptionType(@LoginSignUpOptionsView.OptionType int optionType, boolean withTracking) {
    if (mSignUpOptionsView == null) {
      mSignUpOptionsView = new LoginSignUpOptionsView(getContext());
      mSignUpOptionsView.setOptionType(LoginSignUpOptionsView.OptionType.SIGNUP);
      mSignUpOptionsView.setButtonClickListener(this);
      mContentHolder.addView(mSignUpOptionsView);
      // Parked one screen width to the right and invisible, so nothing shows until its first slide
      // starts.
      mSignUpOptionsView.setX(mScreenDimensions.getScreenWidth());
      mSignUpOptionsView.setVisibility(View.INVISIBLE);
      // One-shot listener: after the first layout it sets the top margin, then removes itself so
      // that later layouts, including the one setLayoutParams triggers, do not run it again.
      mSignUpOptionsView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSignUpOptionsView.getLayoutParams();
          params.setMargins(params.leftMargin, getResources().getDimensionPixelOffset(com.zenrerio.adverts.R.dimen.login_signup_options_top_margin), params.rightMargin, params.bottomMargin);
          mSignUpOptionsView.setLayoutParams(params);
          mSignUpOptionsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
    }
    AnimatorSet transitionAnim = new AnimatorSet();
    ValueAnimator loginSlideAnim = null;
    ValueAnimator signUpSlideAnim = null;
    int signUpStart = mSignUpOptionsView.getLeft();
    int loginStart = mLoginOptionsView.getLeft();
    // With a 1080 px screen and LOGIN: login moves linearly from X 0 to -1080 during 0–250 ms, and
    // sign-up decelerates from 1080 to 0 during 150–400 ms.
    switch (optionType) {
      case LoginSignUpOptionsView.OptionType.LOGIN:
        // The type is updated before the animation and tracking, so trackScreen reports the panel
        // being shown.
        mCurrentOptionType = LoginSignUpOptionsView.OptionType.SIGNUP;
        loginSlideAnim = ValueAnimator.ofInt(0, -mScreenDimensions.getScreenWidth());
        signUpSlideAnim = ValueAnimator.ofInt(mScreenDimensions.getScreenWidth(), 0);
        loginSlideAnim.setInterpolator(new LinearInterpolator());
        loginSlideAnim.addUpdateListener(valueAnimator -> {
          int animatedValue = (int) valueAnimator.getAnimatedValue();
          mLoginOptionsView.setX(animatedValue);
        });
        signUpSlideAnim.setStartDelay(OPTIONS_SLIDE_IN_DELAY);
        signUpSlideAnim.setInterpolator(new DecelerateInterpolator());
        signUpSlideAnim.addUpdateListener(valueAnimator -> {
          int animatedValue = (int) valueAnimator.getAnimatedValue();
          mSignUpOptionsView.setX(animatedValue);
        });
        // Both start together; only the start delay on the incoming animator staggers them.
        transitionAnim.playTogether(loginSlideAnim, signUpSlideAnim);
        if (withTracking) {
          mAmplitudeManager.logEvent("initiated_signup");
        }
        break;
      case LoginSignUpOptionsView.OptionType.SIGNUP:
        mCurrentOptionType = LoginSignUpOptionsView.OptionType.LOGIN;
        // Mirror of case LOGIN: sign-up leaves to the right at once, and login returns from the left
        // after the delay.
        loginSlideAnim = ValueAnimator.ofInt(-mScreenDimensions.getScreenWidth(), 0);
        signUpSlideAnim = ValueAnimator.ofInt(0, mScreenDimensions.getScreenWidth());
        loginSlideAnim.setStartDelay(OPTIONS_SLIDE_IN_DELAY);
        loginSlideAnim.setInterpolator(new DecelerateInterpolator());
        loginSlideAnim.addUpdateListener(valueAnimator -> {
          int animatedValue = (int) valueAnimator.getAnimatedValue();
          mLoginOptionsView.setX(animatedValue);
        });
        signUpSlideAnim.setInterpolator(new LinearInterpolator());
        signUpSlideAnim.addUpdateListener(valueAnimator -> {
          int animatedValue = (int) valueAnimator.getAnimatedValue();
          mSignUpOptionsView.setX(animatedValue);
        });
        transitionAnim.playTogether(signUpSlideAnim, loginSlideAnim);
        if (withTracking) {
          mAmplitudeManager.logEvent("initiate_login");
        }
        break;
    }
    // Both animators stay null only for a type other than LOGIN or SIGNUP; then nothing animates
    // and the current type is unchanged.
    if (loginSlideAnim != null && signUpSlideAnim != null) {
      loginSlideAnim.setDuration(OPTIONS_SLIDE_ANIM_DURATION);
      signUpSlideAnim.setDuration(OPTIONS_SLIDE_ANIM_DURATION);
      // The sign-up panel starts invisible, so it is shown when its slide begins; it stays visible
      // afterward, even once it has slid back off-screen.
      signUpSlideAnim.addListener(new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animator) {
          if (mSignUpOptionsView.getVisibility() != View.VISIBLE) {
            mSignUpOptionsView.setVisibility(View.VISIBLE);
          }
        }

        @Override public void onAnimationEnd(Animator animator) {

        }

        @Override public void onAnimationCancel(Animator animator) {

        }

        @Override public void onAnimationRepeat(Animator animator) {

        }
      });
      transitionAnim.start();
    }
    // The page view is recorded as soon as the slide starts, not after it ends.
    if (withTracking) {
      trackScreen();
    }
  }

  /**
   * Sends one page-view key to both Xiti and the analytics manager, picking the key and tags from
   * mCurrentOptionType.
   */
  private void trackScreen() {
    String key = null;
    int levelTwoSite = LevelTwoSite.INVALID;
    String pageType = null;
    // Any other value leaves key and pageType null and levelTwoSite at INVALID, and these are still
    // sent.
    switch (mCurrentOptionType) {
      case LoginSignUpOptionsView.OptionType.LOGIN:
        key = getResources().getString(com.zenrerio.adverts.R.string.page_view_log_in_chooser);
        levelTwoSite = LevelTwoSite.LOG_IN;
        pageType = PageType.LOG_IN;
        break;
      case LoginSignUpOptionsView.OptionType.SIGNUP:
        key = getResources().getString(com.zenrerio.adverts.R.string.page_view_sign_up_chooser);
        levelTwoSite = LevelTwoSite.SIGN_UP;
        pageType = PageType.SIGN_UP;
        break;
    }
    mXitiManager.tagPage(
        mXitiManager.getXitiTagBuilder(key).levelTwoSite(levelTwoSite).pageType(pageType)
    );
    mAnalyticsManager.trackScreen(key);
  }

  private void logInWithFacebook() {
    // The progress indicator appears before the request starts, and both the success and error
    // callbacks dismiss it.
    mActivity.showProgress(getResources().getString(com.zenrerio.adverts.R.string.loading_logging_in), true);
    // The login runs on the io scheduler and is observed on the main thread, so the callbacks
    // below, which touch dialogs and listeners, run on the UI thread.
    mSubscriptions.add(
        mFacebookLoginManager.logIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                success -> {
                  // Any result dismisses the progress; only a true result closes the chooser.
                  mActivity.dismissProgress();
                  if (success) {
                    mAnalyticsManager.trackEvent(
                        getResources().getString(com.zenrerio.adverts.R.string.category_log_in),
                        getResources().getString(com.zenrerio.adverts.R.string.action_facebook),
                        getResources().getString(com.zenrerio.adverts.R.string.label_success),
                        0L
                    );
                    mButtonListener.onDismissClicked();
                  }
                },
                throwable -> {
                  mActivity.dismissProgress();
                  // Network failures go to the activity's own handler and no authentication dialog
                  // is shown.
                  if(throwable instanceof IOException){
                    mActivity.onNetworkError();
                  } else {
                    String errorDescription = throwable.getMessage();
                    // The exception's message is used when StringUtils.isNotNull accepts it;
                    // otherwise the generic Facebook error string is used.
                    String errorMessage = (StringUtils.isNotNull(errorDescription)) ? errorDescription : getResources().getString(com.zenrerio.adverts.R.string.error_facebook_login);
                    // Status 403 and 404 return early to their screens without a dialog; any other
                    // status code falls through to the authentication error dialog.
                    if (throwable instanceof FacebookLoginException) {
                      switch (((FacebookLoginException) throwable).getStatusCode()){
                        case ACCOUNT_EXISTS:
                          //account exists but is not connected to Facebook
                          mButtonListener.showConnectFacebookAccountScreen(mUserEmail);
                          return;
                        case ACCOUNT_DOES_NOT_EXIST:
                          //account does not exist
                          mButtonListener.showFacebookDetailsScreen();
                          return;
                      }
                    }
                    mActivity.showDialog(getResources().getString(com.zenrerio.adverts.R.string.authenication_error), errorMessage);
                  }
                }
            )
    );
  }

  /**
   * Implemented by the owner of the chooser to handle navigation: Facebook follow-up screens,
   * email login or sign-up, and dismissing the chooser.
   */
  public interface ButtonListener {
    void showFacebookDetailsScreen();

    void showConnectFacebookAccountScreen(@Nullable String email);

    void onEmailLoginClicked();

    void onEmailSignUpClicked();

    void onDismissClicked();
  }
}
