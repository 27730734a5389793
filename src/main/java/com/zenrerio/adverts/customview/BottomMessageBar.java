package com.zenrerio.adverts.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * A message bar that slides in from the bottom and can be swiped away to the right.
 */
public class BottomMessageBar extends RelativeLayout {

    /**
     * Notified when the action button is clicked.
     */
    public interface EventListener {

        /**
         * Receives the request code last passed to displayActionButton, so one listener can tell
         * the actions of different messages apart.
         */
        void bottomBarActionClicked(int actionButtonRequestCode);
    }

    /**
     * The duration, in milliseconds, of the animation done when "hiding" or "showing" the view.
     */
    private static final long DEFAULT_ANIMATION_DURATION = 250;

    /**
     * Elevation applied on API 21 and above.
     */
    private static final float DEFAULT_ELEVATION = 10;
    @BindView(R.id.image_message_icon)
    ImageView mMessageIcon;
    @BindView(com.zenrerio.adverts.cars.R.id.text_message)
    TextView mMessageText;
    @BindView(R.id.button_action)
    TextView mActionButton;
    @Inject
    BehaviorSubject<Intent> mActivityLifecycle;
    @Inject
    ButtonHelper mButtonHelper;
    private ValueAnimator mShowHideViewAnimator;
    /**
     * Fraction of the width the bar had been dragged to the right, as of the previous move event.
     */
    private float mCurrentPercentageDragged;
    /**
     * Raw screen x of the last touch, used to measure the distance of each move.
     */
    private float mCurrentRawX;
    /**
     * X position before the last move was applied. On release it is compared with getX() to detect
     * a fling.
     */
    private float mCurrentX;
    /**
     * Flag indicating whether the view has been laid out before or not.
     */
    private boolean mViewLaidOut;
    @Nullable
    private EventListener mEventListener;
    /**
     * Used internally to flag whether the view is currently being shown or not.
     */
    private boolean mIsShowing;
    /**
     * Passed back to the listener when the action button is clicked.
     */
    private int mActionButtonRequestCode;
    private boolean mSwipeDismissable;
    /**
     * Minimum movement to the right since the last move event that counts as a fling.
     */
    private static final float FLING_THRESHOLD = 20;
    /**
     * How fast to fade the view from 1 to 0 based on how far along the x-axis it is being swiped. For instance a value
     * of 2 would make the view fully transparent once the bar is swiped 50% of the way to dismissal.
     */
    private static final float ALPHA_MULTIPLIER = 1.5f;

    public BottomMessageBar(Context context) {
        this(context, null);
    }

    public BottomMessageBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMessageBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int topBottomPadding = context.getResources().getDimensionPixelOffset(R.dimen.bottom_message_bar_top_bottom_padding);
        int leftRightPadding = context.getResources().getDimensionPixelOffset(R.dimen.bottom_message_bar_let_right_padding);
        int minHeight = context.getResources().getDimensionPixelOffset(R.dimen.bottom_message_bar_min_height);

        setClipToPadding(false);

        setBackground(ContextCompat.getDrawable(context, R.drawable.bottom_message_bar_background));
        setMinimumHeight(minHeight);
        setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(DEFAULT_ELEVATION);
        }

        // Inflates into this view and binds the fields. This must happen before the click handler
        // below uses mActionButton.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.bottom_message_bar, this, true));

        // Field injection only happens for a context that is or wraps an AdvertsBaseActivity. With
        // any other context, mButtonHelper is still unset when it is used below.
        AdvertsBaseActivity baseActivity = findBaseActivity(context);
        if (baseActivity != null) {
            baseActivity.getActivityComponent().inject(this);
        }

        // Bars can be swiped away unless setSwipeDismissable(false) is called.
        mSwipeDismissable = true;

        // Clicks go through the throttle, and they are dropped while no listener is set.
        mButtonHelper.throttleClicks(mActionButton)
                .subscribe(event -> {
                    if (mEventListener != null) {
                        mEventListener.bottomBarActionClicked(mActionButtonRequestCode);
                    }
                });

        // Remove the listener once the activity lifecycle reports ON_DESTROY.
        mActivityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(lifecycleIntent -> mEventListener = null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Captured before the flag is set, so the first layout can be told apart from later ones.
        boolean viewLaidOutBefore = mViewLaidOut;
        mViewLaidOut = true;

        // Keep the view below its laid-out position on the first layout or while it's not showing.
        if (!viewLaidOutBefore || !mIsShowing) {
            // Places the bar its own height (b - t) below its laid-out top so it sits just below its
            // slot. showView(true) later moves it back up to its laid-out top.
            setY(getTop() + (b - t));
        }

        // Animate the view in if it hasn't been laid out before and it was flagged to be shown when laid out.
        if (!viewLaidOutBefore && mIsShowing) {
            showView(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN makes this view receive the following MOVE and UP
                // events.
                mCurrentRawX = ev.getRawX();
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mSwipeDismissable) {
                    // Recorded before moving, so on release getX() - mCurrentX is the distance of
                    // the last move only. For example, a last move of 25 px beats FLING_THRESHOLD
                    // of 20 and dismisses the bar even when it is under halfway.
                    mCurrentX = getX();
                    float rawX = ev.getRawX();
                    float moveDistance = rawX - mCurrentRawX;
                    float newPosition = getX() + moveDistance;
                    //Animate the view
                    mCurrentPercentageDragged = getX() / getWidth();
                    //Don't scroll the bar past it's starting position (the user can only ever dismiss to the right side of the screen)
                    if (newPosition >= 0) {
                        // With ALPHA_MULTIPLIER at 1.5, a bar dragged 40% of its width gets alpha
                        // 0.4, and it reaches 0 at two thirds of the width.
                        setX(getX() + moveDistance);
                        //Fade out the bar based on the x axis position
                        setAlpha(1 - (mCurrentPercentageDragged * ALPHA_MULTIPLIER));
                    } else {
                        // Dragging left past the start snaps the bar back to x 0 at full opacity.
                        setX(0);
                        setAlpha(1);
                    }
                    mCurrentRawX = rawX;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (mSwipeDismissable) {
                    // Dismiss if the user flung to the right or dragged past halfway
                    if ((getX() - mCurrentX > FLING_THRESHOLD) || mCurrentPercentageDragged > 0.5) {
                        animateViewFromDrag(true);
                    } else {
                        //Return to position
                        animateViewFromDrag(false);
                    }

                }
                // Drag state is cleared on every release, whether or not the bar is dismissable.
                mCurrentRawX = 0;
                mCurrentX = 0;
                mCurrentPercentageDragged = 0;
                break;
        }
        return false;
    }

    /**
     * Shows or hides the view.
     *
     * @param show whether the view is to be displayed or dismissed.
     */
    public void showView(final boolean show) {

        // Before the first layout only the desired state is recorded. onLayout then animates the
        // bar in if it is still meant to show.
        if (mViewLaidOut) {
            // If an animation in the other direction is still running, show or hide once it has finished.
            if (mShowHideViewAnimator != null && mIsShowing != show && mShowHideViewAnimator.isRunning()) {

                // The listener reruns showView when the current animation ends, so the bar
                // reverses from its final position. mIsShowing is already updated below, so
                // isShowing() reports the requested state in the meantime.
                mShowHideViewAnimator.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Ignore.
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // Ignore.
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Ignore.
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showView(show);
                    }
                });
            } else {
                if (show) {
                    // Creates the animation that will draw the view in from the bottom of the screen.
                    mShowHideViewAnimator = ValueAnimator.ofFloat(getY(), getTop());
                } else {
                    // Creates the animation that will push away the view to the bottom of the screen.
                    mShowHideViewAnimator = ValueAnimator.ofFloat(getY(), getY() + getHeight());
                }
                mShowHideViewAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    setY(value);
                });
                mShowHideViewAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
                mShowHideViewAnimator.start();
            }
        }

        // Finally cache the desired state of the view.
        mIsShowing = show;
    }

    public void displayMessageIcon(@DrawableRes int imageId) {
        mMessageIcon.setImageResource(imageId);
        mMessageIcon.setVisibility(VISIBLE);
    }

    /**
     * Also stores requestCode, which later clicks pass to the listener.
     */
    public void displayActionButton(String buttonText, int requestCode) {
        mActionButtonRequestCode = requestCode;
        mActionButton.setText(buttonText);
        mActionButton.setVisibility(VISIBLE);
    }

    public void hideActionButton() {
        mActionButton.setVisibility(GONE);
    }

    /**
     * @param eventListener the listener notified when the action button is clicked, or null to remove it.
     */
    public void setEventListener(@Nullable EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * @param canDismiss whether the user can dismiss the bar by dragging it towards the right side of the screen
     */
    public void setSwipeDismissable(boolean canDismiss) {
        mSwipeDismissable = canDismiss;
    }

    public void setMessageText(String newText) {
        mMessageText.setText(newText);
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * Animates the X position and alpha once a drag has ended.
     *
     * @param shouldDismiss Whether the view should dismiss or animate back to its before movement state
     */
    private void animateViewFromDrag(boolean shouldDismiss) {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator xAnimator;
        ValueAnimator alphaAnimator;
        if (shouldDismiss) {
            // Slides the bar a full width to the right while fading it out.
            xAnimator = ValueAnimator.ofFloat(getX(), getWidth());
            alphaAnimator = ValueAnimator.ofFloat(getAlpha(), 0);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs only after a dismissal. It leaves the bar hidden below its slot, which
                    // is the state showView(true) expects.
                    resetView();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            xAnimator = ValueAnimator.ofFloat(getX(), 0);
            alphaAnimator = ValueAnimator.ofFloat(getAlpha(), 1);
        }

        // The bar stays showing only if it is moving back to its original position
        mIsShowing = !shouldDismiss;

        xAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(value);
        });
        alphaAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setAlpha(value);
        });

        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION);
        animatorSet.playTogether(xAnimator, alphaAnimator);
        animatorSet.start();
    }

    /**
     * Returns the AdvertsBaseActivity that the context is or wraps, or null if there is none.
     */
    @Nullable
    private static AdvertsBaseActivity findBaseActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AdvertsBaseActivity) {
                return (AdvertsBaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Resets the view's alpha to 1 and hides it off the screen so that it can be slid back in.
     */
    private void resetView() {
        // Moves the bar down by its height first, so the restored X and alpha are not seen in
        // place.
        setY(getY() + getHeight());
        setX(0);
        setAlpha(1);
    }
}
