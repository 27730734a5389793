/*
 * Horizontal footer with up to two icon-and-label buttons that hides by animating its height to
 * zero and shows by animating back to its full height. A scroll listener handed out by
 * getScrollListener sums scroll distance in one direction and toggles the footer when that sum
 * passes 100 px; onClampedY and animateToolbar(boolean) also toggle it. Button clicks arrive
 * through the bindings made in setUpView and are passed to a ButtonListener. mExpanded,
 * mLastScrolledAmount and mHeightAnimator are shared by all these paths, and the full height is
 * captured once after the first layout.
 */
package com.zenrerio.adverts.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.utils.StringUtils;

public class FooterButtonToolbar extends LinearLayout implements AdvertsNestedScrollView.OnOverScrollListener {

    private static final int ANIMATION_DURATION = 250;
    private static final int HEIGHT_SCROLL_THRESHOLD = 100;
    /**
     * When false, every path that would change the height does nothing.
     */
    private boolean mEnableAnimations = true;

    public interface ButtonListener {
        void buttonOneClicked();

        void buttonTwoClicked();
    }

    @BindView(R.id.button_action_one)
    RelativeLayout mButtonOne;
    @BindView(R.id.text_button_one)
    TextView mButtonOneText;
    @BindView(R.id.image_button_one_icon)
    ImageView mButtonOneIcon;
    @BindView(R.id.button_action_two)
    RelativeLayout mButtonTwo;
    @BindView(R.id.text_button_two)
    TextView mButtonTwoText;
    @BindView(R.id.image_button_two_icon)
    ImageView mButtonTwoIcon;

    private ValueAnimator mHeightAnimator;

    /**
     * Height in pixels recorded on the first global layout; the collapse and expand animations run
     * between 0 and this value.
     */
    private int mExpandedHeight;
    /**
     * Signed running total of scroll in the current direction: positive for downward content
     * scroll, negative for upward.
     */
    private int mLastScrolledAmount;
    /**
     * The state the footer is heading toward, flipped as soon as an animation starts or reverses.
     */
    private boolean mExpanded = true;
    private ButtonListener mListener;
    private NestedScrollView.OnScrollChangeListener mScrollListener;

    public FooterButtonToolbar(Context context) {
        this(context, null);
    }

    public FooterButtonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterButtonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release restarts the scroll total, so the next toggle needs a fresh 100 px of
        // scrolling.
        mLastScrolledAmount = 0;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClampedY() {
        // Only ever expands: a clamp while collapsed brings the footer back, and a clamp while
        // expanded changes nothing.
        if (mEnableAnimations && !mExpanded) {
            animateToolbar();
        }
    }

    @OnClick(R.id.button_action_one)
    public void buttonOneClicked() {
        if (mListener != null) {
            mListener.buttonOneClicked();
        }
    }

    @OnClick(R.id.button_action_two)
    public void buttonTwoClicked() {
        if (mListener != null) {
            mListener.buttonTwoClicked();
        }
    }

    public NestedScrollView.OnScrollChangeListener getScrollListener() {
        if (mScrollListener == null) {
            // Built once and cached, so repeated calls return the same listener and all share one
            // scroll total.
            mScrollListener = (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int dy = scrollY - oldScrollY;

                // A change of direction discards the opposite total; for example, after +60 a
                // scroll of -10 restarts the sum at -10 instead of giving 50.
                if ((mLastScrolledAmount > 0 && dy < 0) || (mLastScrolledAmount < 0 && dy > 0)) {
                    mLastScrolledAmount = 0;
                }

                mLastScrolledAmount = mLastScrolledAmount + dy;

                // Worked case: while expanded, dy values 40, 40, 30 give 110 > 100 and the footer
                // collapses. The total stays at 110, so more downward scrolling does nothing until
                // upward scrolling brings it below -100 and the footer expands.
                if ((mExpanded && mLastScrolledAmount > HEIGHT_SCROLL_THRESHOLD)
                        || (!mExpanded && mLastScrolledAmount < -HEIGHT_SCROLL_THRESHOLD)) {
                    animateToolbar();
                }
            };
        }
        return mScrollListener;
    }

    public void setButtonListener(ButtonListener listener) {
        this.mListener = listener;
    }

    public void enabledButtons(boolean enabled) {
        mButtonOne.setEnabled(enabled);
        mButtonTwo.setEnabled(enabled);
    }

    public void enableAnimations(boolean enable) {
        this.mEnableAnimations = enable;
    }

    public void animateToolbar(boolean expanded) {
        // Toggles only when the requested state differs from the current one, so asking for the
        // current state does nothing.
        if (mEnableAnimations && mExpanded != expanded) {
            animateToolbar();
        }
    }

    public void displayFooterButtons(@DrawableRes int buttonOneIcon, @Nullable String buttonOneText,
                                     @DrawableRes int buttonTwoIcon, @Nullable String buttonTwoText) {
        // A button is hidden only when it has no icon (-1) and its text is empty by
        // StringUtils.isEmpty; either one alone keeps it visible.
        if (buttonOneIcon == -1 && StringUtils.isEmpty(buttonOneText)) {
            showButtonOne(false);
        } else {
            showButtonOne(true);
            setUpButtonOne(buttonOneIcon, buttonOneText);
        }

        if (buttonTwoIcon == -1 && StringUtils.isEmpty(buttonTwoText)) {
            showButtonTwo(false);
        } else {
            showButtonTwo(true);
            setUpButtonTwo(buttonTwoIcon, buttonTwoText);
        }
    }

    public void setUpButtonOne(@DrawableRes int icon, String text) {
        // An icon of -1 hides the icon view; the text is set in both cases.
        if (icon != -1) {
            mButtonOneIcon.setImageResource(icon);
            mButtonOneIcon.setVisibility(VISIBLE);
        } else {
            mButtonOneIcon.setVisibility(GONE);
        }
        mButtonOneText.setText(text);
    }

    public void setUpButtonTwo(@DrawableRes int icon, String text) {
        if (icon != -1) {
            mButtonTwoIcon.setImageResource(icon);
            mButtonTwoIcon.setVisibility(VISIBLE);
        } else {
            mButtonTwoIcon.setVisibility(GONE);
        }
        mButtonTwoText.setText(text);
    }

    public void showButtonOne(boolean show) {
        if (show) {
            mButtonOne.setVisibility(VISIBLE);
        } else {
            mButtonOne.setVisibility(GONE);
        }
    }

    public void showButtonTwo(boolean show) {
        if (show) {
            mButtonTwo.setVisibility(VISIBLE);
        } else {
            mButtonTwo.setVisibility(GONE);
        }
    }

    private void setUpView() {
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with attachToRoot true, so the layout's views become children of this toolbar
        // and can be bound from it.
        View view = inflater.inflate(R.layout.footer_button_toolbar, this, true);
        ButterKnife.bind(this, view);

        // Runs once: the height after the first layout is kept as the expanded height, and the
        // listener then removes itself, so later collapsed heights never overwrite it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mExpandedHeight = getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void animateToolbar() {
        if (mEnableAnimations) {
            // A toggle during a running animation reverses that animator from its current value
            // instead of starting a new one, so the height never jumps.
            if (mHeightAnimator != null && mHeightAnimator.isRunning()) {
                mHeightAnimator.reverse();
            } else {
                if (mExpanded) {
                    mHeightAnimator = ValueAnimator.ofInt(mExpandedHeight, 0);
                } else {
                    mHeightAnimator = ValueAnimator.ofInt(0, mExpandedHeight);
                }
                mHeightAnimator.addUpdateListener(valueAnimator -> {
                    Integer value = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Each frame writes the animated value into the layout height and reapplies
                    // the params so the parent lays the footer out again.
                    layoutParams.height = value;
                    setLayoutParams(layoutParams);
                });
                mHeightAnimator.setDuration(ANIMATION_DURATION);
                mHeightAnimator.start();
            }
            // Flipped in both branches, so a reversal also counts as a toggle.
            mExpanded = !mExpanded;
        }
    }
}
