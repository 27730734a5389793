/*
 * A view shown when a list has nothing to display, with two alternative panels. One is a
 * no-content panel with icon, title, divider, subtitle and two buttons; the other is a
 * no-connection panel that acts as a retry target. The constructor inflates empty_view, binds the
 * child views, hides this view and applies any XML attributes. Callers then configure it through
 * chainable display, show and set methods that return this. displayEmptyView picks a panel, shows
 * the view and sizes the divider to the title after the next layout, and hideEmptyView hides it
 * again. Clicks reach callers only through the two listener interfaces.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyStateView extends FrameLayout {

    @BindView(R.id.holder_no_content)
    ViewGroup mNoContentHolder;
    @BindView(R.id.empty_details)
    TextView mSubTitle;
    @BindView(R.id.no_content_action_button)
    Button mPrimaryActionButton;
    @BindView(R.id.button_secondary_action)
    Button mSecondaryActionButton;
    @BindView(R.id.empty_icon)
    ImageView mIcon;
    @BindView(R.id.empty_title)
    TextView mTitle;
    @BindView(R.id.empty_divider)
    View mDivider;
    @BindView(R.id.no_connection_content_frame)
    ViewGroup mNoConnectionHolder;
    /**
     * Either listener may be null; the click methods check before calling.
     */
    private NoConnectionRetryListener mNoConnectionRetryListener;
    private ButtonClickListener mButtonClickListener;

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view, and the bind then
     * fills the fields. The bind must come before the attribute block, which writes to those
     * fields.
     */
    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view;

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        view = inflater.inflate(R.layout.empty_view, this, true);
        ButterKnife.bind(this, view);
        // Starts hidden; of the methods here, only displayEmptyView makes it visible.
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.app_background_color));
        // Instances built in code have no attrs, so every child keeps what the inflated layout
        // gives it.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView, 0, 0);
            // A missing string gives null, which leaves the text empty.
            this.mTitle.setText(ta.getString(R.styleable.EmptyStateView_emptyTitle));
            this.mSubTitle.setText(ta.getString(R.styleable.EmptyStateView_emptySubtitle));
            // Falls back to text_light_grey when emptySubtitleColor is absent.
            int fontColor = ta.getColor(R.styleable.EmptyStateView_emptySubtitleColor, getContext().getResources().getColor(R.color.text_light_grey));
            this.mSubTitle.setTextColor(fontColor);
            this.mPrimaryActionButton.setText(ta.getString(R.styleable.EmptyStateView_emptyPrimaryText));
            this.mSecondaryActionButton.setText(ta.getString(R.styleable.EmptyStateView_emptySecondaryText));
            // The visibility attributes go straight into setVisibility, so they must hold View
            // visibility constants. Each one defaults to GONE when omitted.
            this.mDivider.setVisibility(ta.getInt(R.styleable.EmptyStateView_emptyDividerVisibility, View.GONE));
            this.mIcon.setVisibility(ta.getInt(R.styleable.EmptyStateView_emptyIconVisibility, View.GONE));
            this.mSecondaryActionButton.setVisibility(ta.getInt(R.styleable.EmptyStateView_emptySecondaryVisibility, View.GONE));
            this.mSubTitle.setVisibility(ta.getInt(R.styleable.EmptyStateView_emptySubtitleVisibility, View.GONE));
            this.mPrimaryActionButton.setVisibility(ta.getInt(R.styleable.EmptyStateView_emptyPrimaryVisibility, View.GONE));
            ta.recycle();
        }
    }

    /**
     * Runs on a tap anywhere in the no-connection panel and does nothing without a retry listener.
     */
    @OnClick(R.id.no_connection_content_frame)
    public void retryTapped() {
        if (mNoConnectionRetryListener != null) {
            mNoConnectionRetryListener.noConnectionRetryTapped();
        }
    }

    /**
     * Both buttons report to the same ButtonClickListener, each through its own method.
     */
    @OnClick(R.id.no_content_action_button)
    public void primaryActionButtonClicked() {
        if (mButtonClickListener != null) {
            mButtonClickListener.primaryButtonClicked();
        }
    }

    @OnClick(R.id.button_secondary_action)
    public void secondaryActionButtonClicked() {
        if (mButtonClickListener != null) {
            mButtonClickListener.secondaryButtonClicked();
        }
    }

    /**
     * Passing null removes the listener, so retry taps become no-ops.
     */
    public EmptyStateView setNoConnectionRetryListener(@Nullable NoConnectionRetryListener noConnectionRetryListener) {
        this.mNoConnectionRetryListener = noConnectionRetryListener;
        return this;
    }

    public EmptyStateView setButtonClickListener(@Nullable ButtonClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
        return this;
    }

    public EmptyStateView displayIcon(@DrawableRes int drawableRes) {
        this.mIcon.setImageResource(drawableRes);
        this.mIcon.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The divider appears only once both title and subtitle are visible, so call order does not
     * matter. displayTitle then displaySubTitle shows it on the second call, and the reverse order
     * does too. Neither method hides it again.
     */
    public EmptyStateView displayTitle(@StringRes int titleRes) {
        this.mTitle.setText(titleRes);
        this.mTitle.setVisibility(View.VISIBLE);
        if (mSubTitle.getVisibility() == View.VISIBLE) {
            this.mDivider.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public EmptyStateView displaySubTitle(@StringRes int detailRes) {
        this.mSubTitle.setText(detailRes);
        this.mSubTitle.setVisibility(View.VISIBLE);
        if (mTitle.getVisibility() == View.VISIBLE) {
            this.mDivider.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * When StringUtils.isNotNull rejects the text, nothing changes, divider included, whereas the
     * resource overload always shows the subtitle.
     */
    public EmptyStateView displaySubTitle(@Nullable String detailRes) {
        if (StringUtils.isNotNull(detailRes)) {
            this.mSubTitle.setText(detailRes);
            this.mSubTitle.setVisibility(View.VISIBLE);
            if (mTitle.getVisibility() == View.VISIBLE) {
                this.mDivider.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Overrides the title and subtitle rule in either direction, until a later display call sets
     * it visible again.
     */
    public EmptyStateView showDivider(boolean show) {
        if (show) {
            this.mDivider.setVisibility(View.VISIBLE);
        } else {
            this.mDivider.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Takes a resolved colour value, not a resource id, and colours only the no-content panel.
     */
    public EmptyStateView setNoContentBackgroundColour(int contentBackground) {
        mNoContentHolder.setBackgroundColor(contentBackground);
        return this;
    }

    /**
     * Replaces the icon's params with fresh WRAP_CONTENT ones that keep the other three margins,
     * so any size, gravity or weight from the layout is lost. The new params are LinearLayout
     * ones, as the icon's parent is the vertical LinearLayout of empty_view. The dimension is
     * truncated, so 12.6px becomes 12.
     */
    public EmptyStateView setTopIconMargin(@DimenRes int topMargin) {
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) mIcon.getLayoutParams();
        marginParams.setMargins(lp.leftMargin, (int) getResources().getDimension(topMargin), lp.rightMargin, lp.bottomMargin);
        mIcon.setLayoutParams(marginParams);
        return this;
    }

    public EmptyStateView setBottomTitleMargin(@DimenRes int bottomMargin) {
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) mTitle.getLayoutParams();
        marginParams.setMargins(lp.leftMargin, (int) getResources().getDimension(bottomMargin), lp.rightMargin, lp.bottomMargin);
        mTitle.setLayoutParams(marginParams);
        return this;
    }

    /**
     * Like setTopIconMargin, this replaces the params with WRAP_CONTENT ones that keep the left,
     * right and bottom margins. The cast needs the subtitle to hold LinearLayout params. The
     * dimension is truncated to whole pixels.
     */
    public EmptyStateView setTopSubTitleMargin(@DimenRes int topMargin) {
        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSubTitle.getLayoutParams();
        marginParams.setMargins(lp.leftMargin, (int) getResources().getDimension(topMargin), lp.rightMargin, lp.bottomMargin);
        mSubTitle.setLayoutParams(marginParams);
        return this;
    }

    public EmptyStateView displayPrimaryActionButton(@StringRes int buttonText) {
        this.mPrimaryActionButton.setText(buttonText);
        this.mPrimaryActionButton.setVisibility(VISIBLE);
        return this;
    }

    public EmptyStateView displaySecondaryActionButton(@StringRes int buttonText) {
        this.mSecondaryActionButton.setText(buttonText);
        this.mSecondaryActionButton.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Changes the background and the text colour together, so the button takes on the primary
     * style in one call.
     */
    public EmptyStateView stylePrimaryButtonToPrimaryStyle() {
        this.mPrimaryActionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.primary_button_unrounded_statelist));
        this.mPrimaryActionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.senary_text_color));
        return this;
    }

    /**
     * Changes visibility only; the divider is left as it is, and showDivider can match it.
     */
    public EmptyStateView showSubTitle(boolean show) {
        if (show) {
            this.mSubTitle.setVisibility(View.VISIBLE);
        } else {
            this.mSubTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public EmptyStateView showSecondaryActionButton(boolean show) {
        if (show) {
            this.mSecondaryActionButton.setVisibility(View.VISIBLE);
        } else {
            this.mSecondaryActionButton.setVisibility(View.GONE);
        }
        return this;
    }

    public EmptyStateView showPrimaryActionButton(boolean show) {
        if (show) {
            this.mPrimaryActionButton.setVisibility(View.VISIBLE);
        } else {
            this.mPrimaryActionButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * NO_CONTENT shows the content panel and hides the connection one, and NO_CONNECTION does the
     * reverse. Any other int leaves both panels as they were but still shows the view and
     * schedules the divider resize. Each call registers a new one-shot layout listener.
     */
    public void displayEmptyView(@ScreenType int screenType) {
        switch (screenType) {
            case ScreenType.NO_CONTENT:
                mNoConnectionHolder.setVisibility(GONE);
                mNoContentHolder.setVisibility(VISIBLE);
                break;
            case ScreenType.NO_CONNECTION:
                mNoContentHolder.setVisibility(GONE);
                this.mNoConnectionHolder.setVisibility(VISIBLE);
                break;
        }
        this.updateDividerLength();
        this.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        this.setVisibility(GONE);
    }

    /**
     * Source-retained constants that mark the screen-type ints, and the only values
     * displayEmptyView switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenType {
        int NO_CONTENT = 0;
        int NO_CONNECTION = 1;

    }

    public interface NoConnectionRetryListener {
        void noConnectionRetryTapped();
    }

    public interface ButtonClickListener {
        void primaryButtonClicked();

        void secondaryButtonClicked();
    }

    /**
     * Waits for the next global layout, when the title has a measured width, then gives the
     * divider new LinearLayout params of that width. Their height is the divider_height dimension,
     * truncated, so a 240px title and a 1.5px height give a 240 by 1 divider. The new params drop
     * any margins or weight the divider had. If the observer is not alive, nothing is scheduled
     * and the divider keeps its size. The listener removes itself through a freshly fetched
     * observer, since the one captured earlier may have died.
     */
    private void updateDividerLength() {
        ViewTreeObserver vto = mTitle.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = mTitle.getMeasuredWidth();
                    int height = (int) getResources().getDimension(R.dimen.divider_height);
                    mDivider.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    // Because we now have the values we want, lets remove ourselves.
                    mTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
}
