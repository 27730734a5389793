/*
 * Manages an ad's description block. It shows HTML-converted text, clamps it to a summary line
 * count when the text is longer, and animates the text view's height between the measured summary
 * and full heights, alongside a report action. The constructor binds views and reads the summary
 * line limit. measureDescriptionTextHeight then waits for layout, records the full height and line
 * count, and passes them to setTotalDescriptionLines. That method shows or hides the toggle
 * controls and, through displayShortSummaryState, measures the clamped height and pins the layout
 * height. Toggle clicks then animate between the two stored heights. The listener's
 * onDescriptionLaidOut fires after each measurement, after each slide animation and after the
 * actions holder is hidden.
 */
package com.zenrerio.adverts.customview.ad;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;

public class AdDetailDescriptionView {

    /**
     * The duration in milliseconds is shared by the height animation and the arrow cross-fade, so
     * both finish together.
     */
    private static final int DESCRIPTION_ANIMATION_DURATION = 250;

    @BindView(R.id.image_arrow_icon) ImageView mArrowIcon;
    @BindView(R.id.text_description) TextView mDescriptionText;
    @BindView(R.id.scroll_content) AdvertsNestedScrollView mContentScroll;
    @BindView(R.id.image_report_icon) ImageView mReportIcon;
    @BindView(R.id.text_report) TextView mReportText;
    @BindView(R.id.text_description_state) TextView mDescriptionStateText;
    @BindView(R.id.holder_description_actions) ViewGroup mDescriptionActionsHolder;

    /**
     * This is true after an expand toggle. It also decides which height displayShortSummaryState
     * pins after a re-measure.
     */
    protected boolean mDescriptionExpanded;
    private DescriptionEventListener mDescriptionEventListener;
    private String mDescription;

    /**
     * Counts global layout callbacks since measureDescriptionTextHeight registered its listener;
     * it is reset to 0 once the requested pass count is reached.
     */
    private int mDescriptionConfigChangesCalled;
    /**
     * A value of -1 means not measured yet. Otherwise it holds the unclamped text height used as
     * the expanded end of the slide animation.
     */
    private int mTotalDescriptionTextHeight = -1;
    /**
     * A value of -1 means the summary height is unknown. displayShortSummaryState measures only
     * while it is negative, and onConfigurationChanged resets it.
     */
    private int mSummaryDescriptionTextHeight = -1;

    private TransitionDrawable mArrowTransition;

    protected int mShortSummaryMaxLines;
    /**
     * This is the unclamped line count. Toggling does anything only when it exceeds
     * mShortSummaryMaxLines.
     */
    protected int mTotalDescriptionLines;

    /**
     * This listener is shared by every slide animation and reports a new layout once each height
     * animation ends.
     */
    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {

        @Override public void onAnimationStart(Animator animation) { }

        @Override public void onAnimationCancel(Animator animation) { }

        @Override public void onAnimationRepeat(Animator animation) { }

        @Override public void onAnimationEnd(Animator animation) {
            if (mDescriptionEventListener != null) mDescriptionEventListener.onDescriptionLaidOut();
        }
    };

    /**
     * Binding must happen before mArrowIcon is read. The arrow's drawable must be a
     * TransitionDrawable, or the cast throws ClassCastException.
     */
    public AdDetailDescriptionView(View view) {
        ButterKnife.bind(this, view);

        mShortSummaryMaxLines = view.getResources().getInteger(R.integer.description_summary_length);
        mArrowTransition = (TransitionDrawable) mArrowIcon.getDrawable();
        // With cross-fade on, the first layer fades out while the second fades in, instead of the
        // second simply drawing over the first.
        mArrowTransition.setCrossFadeEnabled(true);
    }

    @OnClick({ R.id.text_description_state, R.id.image_arrow_icon })
    public void changeDescriptionState() {
        toggleDescriptionTextState();
    }

    @OnClick(R.id.text_report)
    public void showReport() {
        if (mDescriptionEventListener != null) mDescriptionEventListener.onReportClicked();
    }

    public interface DescriptionEventListener {

        void onDescriptionLaidOut();

        void onReportClicked();
    }

    /**
     * Restores wrap-content height so the text can re-layout at the new width. It also forgets the
     * summary height so it is measured again, then waits for two layout passes before measuring
     * the full height.
     */
    public void onConfigurationChanged() {
        setDescriptionTextHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSummaryDescriptionTextHeight = -1;
        measureDescriptionTextHeight(2);
    }

    public void setEventListener(DescriptionEventListener eventListener) {
        mDescriptionEventListener = eventListener;
    }

    /**
     * The raw string is kept so the text can be re-set from it after each slide animation.
     */
    public void displayDescription(@Nullable String description) {
        mDescription = description;
        mDescriptionText.setText(TextUtils.convertHtml(description));
    }

    public void showDescription(boolean show) {
        if (show) {
            mDescriptionText.setVisibility(View.VISIBLE);
        } else {
            mDescriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * Only hiding checks the actions holder, which collapses if the description-state controls are
     * also gone.
     */
    public void showReport(boolean show) {
        if (show) {
            mReportIcon.setVisibility(View.VISIBLE);
            mReportText.setVisibility(View.VISIBLE);
        } else {
            mReportIcon.setVisibility(View.GONE);
            mReportText.setVisibility(View.GONE);
            checkHideActionsHolder();
        }
    }

    /*
     * Measures the height and line count of the description text once the given
     * number of layout passes has happened.
     *
     * @param layoutPassesNeeded how many times the description view should be laid out before
     *                           it is measured.
     */
    public void measureDescriptionTextHeight(final int layoutPassesNeeded) {
        mDescriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, with layoutPassesNeeded 2, the first callback only raises the count
                // to 1, and the second records the height and line count.
                mDescriptionConfigChangesCalled++;
                if (mDescriptionConfigChangesCalled == layoutPassesNeeded) {

                    // The height is read here while no summary clamp is applied, so it is the full
                    // text height.
                    mTotalDescriptionTextHeight = mDescriptionText.getHeight();
                    mDescriptionConfigChangesCalled = 0;
                    setTotalDescriptionLines(mDescriptionText.getLineCount());
                    if (mDescriptionEventListener != null) mDescriptionEventListener.onDescriptionLaidOut();
                    // The listener removes itself so later layouts do not overwrite the measured
                    // values.
                    mDescriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Clamps the text to maxLines. If the summary height is unknown, it records the clamped height
     * on the next layout, lifts the line limit and fixes an explicit layout height instead. From
     * then on only the height clips the text, which lets animateDescriptionState slide it. For
     * example, after a configuration change while expanded, fullDescriptionOnComplete is true, so
     * the view stays at the full height.
     */
    private void displayShortSummaryState(int maxLines, final boolean fullDescriptionOnComplete) {
        mDescriptionText.setMaxLines(maxLines);
        if (mSummaryDescriptionTextHeight < 0) {
            mDescriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mSummaryDescriptionTextHeight = mDescriptionText.getHeight();
                    // The line limit is removed so the whole text is present when the height later
                    // grows; the fixed height now does the clipping.
                    mDescriptionText.setMaxLines(Integer.MAX_VALUE);

                    ViewGroup.LayoutParams params = mDescriptionText.getLayoutParams();
                    if (fullDescriptionOnComplete) {
                        params.height = mTotalDescriptionTextHeight;
                    } else {
                        params.height = mSummaryDescriptionTextHeight;
                    }
                    mDescriptionText.setLayoutParams(params);
                    if (mDescriptionEventListener != null) mDescriptionEventListener.onDescriptionLaidOut();
                    mDescriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }
    }

    /**
     * Animates the layout height from one stored height to the other. Both measurements must exist
     * first; -1 values would animate to an invalid height.
     */
    private void animateDescriptionState(final boolean fullDescription) {
        ValueAnimator slideAnimator;
        if (fullDescription) {
            slideAnimator = ValueAnimator.ofInt(mSummaryDescriptionTextHeight, mTotalDescriptionTextHeight);

        } else {
            slideAnimator = ValueAnimator.ofInt(mTotalDescriptionTextHeight, mSummaryDescriptionTextHeight);
        }
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = mDescriptionText.getLayoutParams();
                int height = (Integer) animation.getAnimatedValue();
                int lastHeight = layoutParams.height;
                layoutParams.height = height;

                mDescriptionText.setLayoutParams(layoutParams);

                // When collapsing, the container scrolls by each frame's change. For example, a
                // frame from 400 to 380 scrolls by -20, which keeps the shrinking text in view.
                if (!fullDescription) mContentScroll.smoothScrollBy(0, height - lastHeight);
            }
        });
        slideAnimator.addListener(new Animator.AnimatorListener() {

            @Override public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the slide, the text is cleared and set again from the stored description,
                // which forces it to lay out at its final height.
                if (StringUtils.isNotNull(mDescription)) {
                    mDescriptionText.setText(null);
                    mDescriptionText.setText(TextUtils.convertHtml(mDescription));
                }
            }

            @Override public void onAnimationCancel(Animator animation) { }

            @Override public void onAnimationRepeat(Animator animation) { }
        });
        // The shared listener reports onDescriptionLaidOut when the slide ends.
        slideAnimator.addListener(mAnimatorListener);
        slideAnimator.setDuration(DESCRIPTION_ANIMATION_DURATION);
        slideAnimator.start();
    }

    /**
     * true plays the arrow transition forward for expanding, and false reverses it for collapsing.
     */
    private void animateArrowIcon(boolean rotate) {
        if (rotate) {
            mArrowTransition.startTransition(DESCRIPTION_ANIMATION_DURATION);
        } else {
            mArrowTransition.reverseTransition(DESCRIPTION_ANIMATION_DURATION);
        }
    }

    private void setDescriptionTextHeight(int height) {
        ViewGroup.LayoutParams params = mDescriptionText.getLayoutParams();
        params.height = height;
        mDescriptionText.setLayoutParams(params);
    }

    private void displayDescriptionState(@StringRes int stringId) {
        mDescriptionStateText.setText(stringId);
    }

    /**
     * Showing also makes the holder visible. Hiding collapses the holder only when the report
     * controls are gone as well.
     */
    private void showDescriptionState(boolean show) {
        if (show) {
            mDescriptionActionsHolder.setVisibility(View.VISIBLE);
            mArrowIcon.setVisibility(View.VISIBLE);
            mDescriptionStateText.setVisibility(View.VISIBLE);
        } else {
            mArrowIcon.setVisibility(View.GONE);
            mDescriptionStateText.setVisibility(View.GONE);
            checkHideActionsHolder();
        }
    }

    /**
     * For example, with a summary limit of 4, a 3-line text hides the toggle, while a 10-line text
     * shows it and clamps the view to 4 lines.
     */
    private void setTotalDescriptionLines(int lines) {
        mTotalDescriptionLines = lines;
        if (lines <= mShortSummaryMaxLines) {
            showDescriptionState(false);
        } else {
            showDescriptionState(true);
            displayShortSummaryState(mShortSummaryMaxLines, mDescriptionExpanded);
        }
    }

    /**
     * Clicks are ignored when the text fits the summary. The flag flips after the animations
     * start, so it then describes the new state.
     */
    private void toggleDescriptionTextState() {
        if (mTotalDescriptionLines > mShortSummaryMaxLines) {
            if (mDescriptionExpanded) {
                animateArrowIcon(false);
                displayDescriptionState(R.string.button_read_more);
                animateDescriptionState(false);
            } else {
                animateArrowIcon(true);
                displayDescriptionState(R.string.button_read_less);
                animateDescriptionState(true);
            }
            mDescriptionExpanded = !mDescriptionExpanded;
        }
    }

    /**
     * The holder is hidden only when all four controls are GONE. The listener is registered before
     * the visibility change, so it catches the layout that the change causes and then removes
     * itself.
     */
    private void checkHideActionsHolder() {
        if (mReportText.getVisibility() == View.GONE
                && mDescriptionStateText.getVisibility() == View.GONE
                && mReportIcon.getVisibility() == View.GONE
                && mArrowIcon.getVisibility() == View.GONE) {
            mDescriptionActionsHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mDescriptionEventListener != null) mDescriptionEventListener.onDescriptionLaidOut();
                    mDescriptionActionsHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mDescriptionActionsHolder.setVisibility(View.GONE);
        }
    }
}
