/*
 * Hosts the login and sign-up screens inside one overlay FrameLayout and moves between them as a
 * stack. animateViewIn shows the chooser screen and pushes it onto mViewStack. Each child screen
 * calls back through one of the listener interfaces. The callback builds the next screen if needed
 * and slides it in with animateForward. Back presses arriving on the injected lifecycle subject
 * either pop a screen with animateBackward or dismiss the overlay. Dismissal slides the layout
 * out, and resetState then empties the stack and detaches every screen, so mViewStack, mIsShowing
 * and mIsAnimatingForward must stay in step with the views actually attached.
 */
package com.zenrerio.adverts.customview.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import rx.subjects.BehaviorSubject;

import java.util.Stack;

import javax.inject.Inject;

/**
 * Implements the listener interface of each child screen, so every screen reports its buttons and
 * events straight to this manager, which decides the next screen.
 */
public class LoginSignUpScreensManager extends FrameLayout implements
        LoginDetailsView.ButtonListener,
        LoginSignUpChooserView.ButtonListener,
        SignUpChooseAvatarView.EventListener,
        SignUpDetailsView.ButtonListener,
        SignUpFacebookConnectView.ButtonListener,
        SignUpFacebookDetailsView.ButtonListener,
        SignUpSuccessView.ButtonListener {

    @Inject
    AdvertsCache mAdvertsCache;

    /**
     * Stream of lifecycle Intents whose int extra "ActivityLifecycleEvent" picks the event; the
     * constructor subscribes to it for back presses and destroy.
     */
    @Inject
    BehaviorSubject<Intent> mActivityLifecycle;

    @Inject
    AdvertsLoginManager mAdvertsLoginManager;

    @Inject
    FacebookLoginManager mFacebookLoginManager;

    @Inject
    LoginEventsManager mLoginEventsManager;

    /**
     * Passed to onDisplayView so a screen knows whether it was reached by pushing it (FORWARD) or
     * by popping back to it (BACKWARD).
     */
    public @interface NavigationDirection {
        int FORWARD = 1;
        int BACKWARD = 2;
    }

    public interface EventListener {
        void onDismissView();
    }

    /**
     * Milliseconds used for both the horizontal screen slides and the toolbar show and hide
     * animation.
     */
    private static final long SCREEN_TRANSITION_ANIMATION_DURATION = 300;
    private static final int FACEBOOK_EMAIL_LINKED_OTHER_ACCOUNT_STATUS_CODE = 403;

    private EventListener mEventListener;

    // views
    private LoginSignUpChooserView mLoginSignUpChooserView;
    private LoginDetailsView mLoginDetailsView;
    private SignUpDetailsView mSignUpDetailsView;
    private SignUpChooseAvatarView mSignUpChooseAvatarView;
    private SignUpSuccessView mSignUpSuccessView;
    private SignUpFacebookConnectView mSignUpFacebookConnectView;
    private SignUpFacebookDetailsView mSignUpFacebookDetailsView;

    // states
    private boolean mIsShowing;
    private AdvertsScreenDimensions mScreenDimensions;
    /**
     * The top is the screen on display and the bottom is the chooser. A view is pushed only when
     * its forward slide ends, but popped as soon as a backward slide starts.
     */
    private Stack<View> mViewStack;
    private ActivityComponent mActivityComponent;
    private AdvertsBaseActivity mActivity;
    /**
     * True from the start of a forward slide until its end listener runs.
     */
    private boolean mIsAnimatingForward;
    /**
     * Applied only in animateViewIn, so setTopPadding takes effect on the next showing.
     */
    private int mTopPadding;

    public LoginSignUpScreensManager(AdvertsBaseActivity activity, ActivityComponent activityComponent) {
        super(activity);
        mActivity = activity;
        mActivityComponent = activityComponent;
        mScreenDimensions = new AdvertsScreenDimensions(activity, false);
        mViewStack = new Stack<>();

        // Injection must come before the subscriptions below, because mActivityLifecycle holds no
        // subject until then.
        activityComponent.inject(this);
        // A clickable layout consumes touches, so taps on empty areas of the overlay do not reach
        // views behind it.
        setClickable(true);
        setVisibility(GONE);

        // back pressed while showing: go back one screen or dismiss
        mActivityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_BACK_PRESSED && mIsShowing)
                .subscribe(intent -> {
                    // A forward slide has not pushed its new view yet, so popping now would act on
                    // the wrong stack top.
                    if (mIsAnimatingForward) return;
                    // Stack size 1 means only the chooser is shown. animateBackward peeks after
                    // popping, so it needs at least two entries.
                    if (mViewStack.size() > 1) {
                        // Only screens that implement NavigateBackView go back one step; a back
                        // press on any other screen closes the whole flow.
                        if (mViewStack.peek() instanceof NavigateBackView) {
                            animateBackward();
                        } else {
                            onDismissClicked();
                        }
                    } else {
                        onDismissClicked();
                    }
                });

        // On destroy, resetState runs directly, with no exit animation and no
        // dismiss callbacks.
        mActivityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> resetState());
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * The chooser survives resetState, which resets it but keeps the reference, so it is built
     * once and reused on later showings.
     */
    public void animateViewIn() {
        if (mLoginSignUpChooserView == null) {
            mLoginSignUpChooserView = new LoginSignUpChooserView(mActivity, mActivityComponent, this);
        }

        addView(mLoginSignUpChooserView);
        mViewStack.add(mLoginSignUpChooserView);
        setPadding(0,mTopPadding,0,0);

        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        setVisibility(VISIBLE);

        // Hides the toolbar over the same 300 ms as the screen transitions; animateViewOut brings
        // it back.
        mActivity.getAdvertsToolbar().animateToolbar(
                false,
                SCREEN_TRANSITION_ANIMATION_DURATION
        );

        // Keeps the navigation drawer closed and locked while the overlay is up; the unlock
        // happens only when the exit animation ends.
        if (mActivity instanceof AdvertsBaseDrawerActivity) {
            ((AdvertsBaseDrawerActivity) mActivity).getDrawLayout()
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        mIsShowing = true;
        mLoginSignUpChooserView.onDisplayView(NavigationDirection.FORWARD);
    }

    private void animateViewOut() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            // The drawer unlock, orientation release and full reset wait for the slide-out to
            // finish, so the screens stay attached while they animate away.
            @Override public void onAnimationEnd(Animation animation) {
                if (mActivity instanceof AdvertsBaseDrawerActivity) {
                    ((AdvertsBaseDrawerActivity) mActivity).getDrawLayout()
                            .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                resetState();
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });

        startAnimation(animation);
        setVisibility(GONE);
        mActivity.getAdvertsToolbar().animateToolbar(
                true,
                SCREEN_TRANSITION_ANIMATION_DURATION
        );
        // The listener is told before the exit animation ends, and mIsShowing is already false, so
        // back presses are ignored from here on.
        mIsShowing = false;
        if (mEventListener != null) mEventListener.onDismissView();
    }

    /**
     * Example with a 1080 px wide screen: the current view moves from x 0 to -1080 while the new
     * view moves from 1080 to 0, both over 300 ms.
     */
    private void animateForward(View newView) {
        View currentView = mViewStack.peek();
        // Inserting at getChildCount() - 1 puts the new view before the last child in drawing
        // order, so it is drawn beneath that child.
        addView(newView, getChildCount() - 1);
        // Starting the new view off to the right keeps it from showing at x 0 before the first
        // animation frame.
        newView.setX(mScreenDimensions.getScreenWidth());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(SCREEN_TRANSITION_ANIMATION_DURATION);

        ValueAnimator oldScreenAnimator = ValueAnimator.ofInt(0, -mScreenDimensions.getScreenWidth());
        oldScreenAnimator.addUpdateListener(animation -> currentView.setX((Integer) animation.getAnimatedValue()));

        ValueAnimator newScreeAnimator = ValueAnimator.ofInt(mScreenDimensions.getScreenWidth(), 0);
        newScreeAnimator.addUpdateListener(animation -> newView.setX((Integer) animation.getAnimatedValue()));

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                // newView is pushed only when the slide ends. Back presses are ignored during the
                // 300 ms transition.
                mViewStack.add(newView);
                // The old view leaves the layout but stays in the stack; animateBackward adds it
                // again when it is needed.
                removeView(currentView);
                mIsAnimatingForward = false;
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.playTogether(oldScreenAnimator, newScreeAnimator);
        mIsAnimatingForward = true;
        animatorSet.start();

        // Both display callbacks fire when the slide starts, not when it finishes.
        if (newView instanceof LoginSignupView) {
            ((LoginSignupView) newView).onDisplayView(NavigationDirection.FORWARD);
        }

        if (currentView instanceof LoginSignupView) {
            ((LoginSignupView) currentView).onHideView();
        }
    }

    /**
     * Pops first and then peeks, so previousScreen is the view under the current one. Example with
     * width 1080: the current view slides from 0 to 1080 while the previous one comes in from
     * -1080 to 0. No flag is set here, so back presses are still handled during this slide.
     */
    private void animateBackward() {
        View currentView = mViewStack.peek();
        mViewStack.pop();
        View previousScreen = mViewStack.peek();
        previousScreen.setX(-mScreenDimensions.getScreenWidth());
        addView(previousScreen, getChildCount() - 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(SCREEN_TRANSITION_ANIMATION_DURATION);

        ValueAnimator oldScreenAnimator = ValueAnimator.ofInt(0, mScreenDimensions.getScreenWidth());
        oldScreenAnimator.addUpdateListener(animation -> currentView.setX((Integer) animation.getAnimatedValue()));

        ValueAnimator newScreeAnimator = ValueAnimator.ofInt(-mScreenDimensions.getScreenWidth(), 0);
        newScreeAnimator.addUpdateListener(animation -> previousScreen.setX((Integer) animation.getAnimatedValue()));

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                // Only detaches the view; the stack entry was already removed when the slide
                // began.
                removeView(currentView);
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.playTogether(oldScreenAnimator, newScreeAnimator);
        animatorSet.start();

        if (previousScreen instanceof LoginSignupView) {
            ((LoginSignupView) previousScreen).onDisplayView(NavigationDirection.BACKWARD);
        }

        if (currentView instanceof LoginSignupView) {
            ((LoginSignupView) currentView).onHideView();
        }
    }

    // state management

    private void resetState() {
        // Every screen except the chooser is set to null, so the next session builds those screens
        // again and gets fresh state. The chooser resets itself instead and is kept.
        setVisibility(GONE);
        mViewStack.clear();

        if (mLoginSignUpChooserView != null) {
            mLoginSignUpChooserView.onHideView();
            mLoginSignUpChooserView.resetState();
            removeView(mLoginSignUpChooserView);
        }

        if (mLoginDetailsView != null) {
            mLoginDetailsView.onHideView();
            removeView(mLoginDetailsView);
            mLoginDetailsView = null;
        }

        if (mSignUpDetailsView != null) {
            mSignUpDetailsView.onHideView();
            removeView(mSignUpDetailsView);
            mSignUpDetailsView = null;
        }

        if (mSignUpChooseAvatarView != null) {
            mSignUpChooseAvatarView.onHideView();
            removeView(mSignUpChooseAvatarView);
            mSignUpChooseAvatarView = null;
        }

        if (mSignUpSuccessView != null) {
            mSignUpSuccessView.onHideView();
            removeView(mSignUpSuccessView);
            mSignUpSuccessView = null;
        }

        if (mSignUpFacebookConnectView != null) {
            mSignUpFacebookConnectView.onHideView();
            removeView(mSignUpFacebookConnectView);
            mSignUpFacebookConnectView = null;
        }

        if (mSignUpFacebookDetailsView != null) {
            mSignUpFacebookDetailsView.onHideView();
            removeView(mSignUpFacebookDetailsView);
            mSignUpFacebookDetailsView = null;
        }
    }

    @Override
    public void onDismissClicked() {
        // Both login managers are cancelled, and a failed attempt is posted before the slide-out,
        // so anyone waiting on the result hears about the dismissal.
        mAdvertsLoginManager.cancelLoginAttempt();
        mFacebookLoginManager.cancelLoginAttempt();
        mLoginEventsManager.postLoginAttemptResult(false);
        animateViewOut();
    }

    @Override
    public void dismissView() {
        // Unlike onDismissClicked, this closes the overlay without cancelling login attempts or
        // posting a result.
        animateViewOut();
    }

    @Override
    public void onEmailLoginClicked() {
        // Each show callback builds its screen on first use, then reuses it until resetState
        // clears the field.
        if (mLoginDetailsView == null) {
            mLoginDetailsView = new LoginDetailsView(mActivity, mActivityComponent, this);
        }

        animateForward(mLoginDetailsView);
    }

    @Override
    public void onEmailSignUpClicked() {
        if (mSignUpDetailsView == null) {
            mSignUpDetailsView = new SignUpDetailsView(mActivity, mActivityComponent, this);
        }

        animateForward(mSignUpDetailsView);
    }

    @Override
    public void showChooseAvatarScreen(@NonNull String accessToken) {
        if (mSignUpChooseAvatarView == null) {
            mSignUpChooseAvatarView = new SignUpChooseAvatarView(mActivity);
            mSignUpChooseAvatarView.setEventListener(this);
            // The token is handed over only when the screen is built; resetState clears the field,
            // so each new session builds the screen again with its own token.
            mSignUpChooseAvatarView.setAccessToken(accessToken);
        }

        animateForward(mSignUpChooseAvatarView);
    }

    @Override
    public void showSignUpSuccessScreen() {
        if (mSignUpSuccessView == null) {
            mSignUpSuccessView = new SignUpSuccessView(mActivity);
            mSignUpSuccessView.setButtonListener(this);
        }

        animateForward(mSignUpSuccessView);
    }

    @Override
    public void showConnectFacebookAccountScreen(@Nullable String name) {
        if (mSignUpFacebookConnectView == null) {
            mSignUpFacebookConnectView = new SignUpFacebookConnectView(mActivity);
            mSignUpFacebookConnectView.setButtonListener(this);
        }

        animateForward(mSignUpFacebookConnectView);
    }

    @Override
    public void showFacebookDetailsScreen() {
        if (mSignUpFacebookDetailsView == null) {
            mSignUpFacebookDetailsView = new SignUpFacebookDetailsView(mActivity);
            mSignUpFacebookDetailsView.setButtonListener(this);
        }

        animateForward(mSignUpFacebookDetailsView);
    }
}
