/*
 * Shows the final sign-up step, telling the user a verification email was sent, with an OK button.
 * The constructor gets mXitiManager and mAnalyticsManager from the hosting activity's component,
 * sets padding and background, then inflates the layout and binds its views. onDisplayView tags
 * and tracks the screen only on one navigation direction. The OK click is passed to a
 * ButtonListener set from outside.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import javax.inject.Inject;

/**
 * View to show successful user registration and verification email message
 */
public class SignUpSuccessView extends FrameLayout implements LoginSignupView
{
    @BindView(R.id.image_sign_up_complete)
    ImageView mSignUpSuccessImage;
    @BindView(R.id.text_inbox_complete_text)
    TextView mInboxCompleteText;
    @BindView(R.id.text_check_spam)
    TextView mCheckSpamText;
    @BindView(R.id.button_ok)
    Button mOkButton;

    @Inject
    XitiManager mXitiManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Set only when the context is an AdvertsBaseActivity.
     */
    private AdvertsBaseActivity mActivity;

    /**
     * May be null until setButtonListener is called; the OK click checks for that.
     */
    private ButtonListener mButtonListener;

    public SignUpSuccessView(Context context)
    {
        this(context, null);
    }

    public SignUpSuccessView(Context context, AttributeSet attr)
    {
        this(context, attr, 0);
    }

    public SignUpSuccessView(Context context, AttributeSet attr, int defStyle)
    {
        super(context, attr, defStyle);

        // Injection happens only for an AdvertsBaseActivity context; any other context leaves both
        // injected managers null.
        if(context instanceof AdvertsBaseActivity)
        {
            mActivity = (AdvertsBaseActivity) context;
            mActivity.getActivityComponent().inject(this);
        }

        int horizontalPaddingAndMargin = getResources().getDimensionPixelOffset(R.dimen.sign_up_details_horizontal_margin);

        // Replaces only left and right padding with the dimension value and keeps whatever top and
        // bottom padding the view already has.
        setPadding(horizontalPaddingAndMargin, getPaddingTop(), horizontalPaddingAndMargin, getPaddingBottom());

        setBackgroundColor(ContextCompat.getColor(context, R.color.login_details_background));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout's views under this FrameLayout, so
        // ButterKnife.bind can find their ids in rootView.
        View rootView = inflater.inflate(R.layout.sign_up_success, this, true);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int direction)
    {
        // only tag the page when navigating forwards onto this view
        if(direction == 1)
        {
            // The same resource string serves as both the mXitiManager page name and the analytics
            // screen name, so the two stay in step.
            final String xitiScreenName = getResources().getString(R.string.page_view_email_verify_reminder);
            mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(xitiScreenName).levelTwoSite(LevelTwoSite.SIGN_UP).pageType(PageType.SIGN_UP));

            mAnalyticsManager.trackScreen(xitiScreenName);
        }
    }

    @Override
    public void onHideView()
    {
        // no implementation
    }

    public void setButtonListener(ButtonListener buttonListener)
    {
        mButtonListener = buttonListener;
    }

    @OnClick(R.id.button_ok)
    public void onOkButtonClicked()
    {
        // With no listener set, a tap on OK does nothing.
        if(mButtonListener != null)
        {
            mButtonListener.dismissView();
        }
    }

    public interface ButtonListener
    {
        void dismissView();
    }
}
