/*
 * Shows another user's public profile and turns taps on it into requests to the host activity.
 * getInstance packs the user and ad id into arguments, and onAttach requires the host to implement
 * PublicProfileListener. onCreateView inflates and binds the layout, then onActivityCreated builds
 * the presenter, passes it the arguments and calls init. The presenter drives the screen through
 * the display and show methods, while click handlers read ids and the user from the presenter and
 * forward them to the listener. Changes to the follow state come back as a FollowUserEvent on the
 * main thread.
 */
package com.zenrerio.adverts.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.customview.ProfileDetail;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.interfaces.PublicProfileListener;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.presenters.profile.BaseProfilePresenter;
import com.zenrerio.adverts.presenters.profile.BasePublicProfilePresenter;
import com.zenrerio.adverts.presenters.profile.PublicProfilePresenterImp;
import com.zenrerio.adverts.screens.profile.PublicProfileScreen;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PublicProfileFragment extends BaseProfileFragment implements PublicProfileScreen {

    @Inject
    RuleUtils mRuleUtils;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    AdvertsCache mAdvertsCache;

    @BindView(R.id.button_follow_user)
    Button mFollowUserButton;
    @BindView(R.id.holder_profile_buttons)
    LinearLayout mButtonsHolder;
    @BindView(R.id.profile_leave_feedback)
    Button mLeaveFeedbackButton;
    @BindView(R.id.profile_send_message)
    Button mSendMessageButton;
    @BindView(R.id.profile_report_user)
    ProfileDetail mReportUserButton;
    @BindView(R.id.divider_follow_user)
    View mFollowDivider;

    private BasePublicProfilePresenter mPresenter;
    private PublicProfileListener mPublicProfileListener;
    /**
     * Original left margin of the send-message button, saved the first time the feedback button is
     * hidden; null means nothing has been saved yet.
     */
    private Integer mSendMessageLeftMargin;

    /**
     * The bundle keys used here must match the ones read back in onActivityCreated.
     */
    public static PublicProfileFragment getInstance(PublicUser publicUser, long adId) {
        PublicProfileFragment fragment = new PublicProfileFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("PublicUser", publicUser);
        bundle.putLong("AdId", adId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time lets every later mPublicProfileListener call assume a listener;
        // the exception names the host class, this fragment and the missing interface.
        if (!(context instanceof PublicProfileListener)) {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    PublicProfileListener.class.getSimpleName());
        }

        mPublicProfileListener = (PublicProfileListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.public_profile, container, false);

        // The binding is handed to the base class through setUnbinder rather than kept in this
        // class.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mPresenter stays null until this runs, so each method that calls it depends on
        // onActivityCreated having happened first.
        mPresenter = new PublicProfilePresenterImp(this);

        Bundle args = getArguments();
        PublicUser user = args.getParcelable("PublicUser");
        long adId = args.getLong("AdId");
        mPresenter.supplyArguments(user, adId);

        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected BaseProfilePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void showFeedback(String feedbackType) {
        // Sends the current user id from the presenter, together with the feedback stats and user
        // name taken from getUser().
        mPublicProfileListener.showFeedbackScreen(feedbackType, mPresenter.getCurrentUserId(),
                mPresenter.getUser().getFeedbackStats(),
                mPresenter.getUser().getUserName());
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void actionButtonClicked(int actionType) {
        // The base class handles its own action types first. Here the follow,
        // feedback and message codes are handled, and any other value is ignored.
        super.actionButtonClicked(actionType);
        switch (actionType) {
            case ErrorActionCode.FOLLOW_USER:
                followClicked();
                break;

            case ErrorActionCode.LEAVE_FEEDBACK:
                leaveFeedbackClicked();
                break;

            case ErrorActionCode.SEND_PM:
                sendMessageClicked();
                break;

            default:
                // do nothing
                break;
        }
    }

    @Override
    public void setPublicUser(PublicUser publicUser) {
        // Replaces the presenter's user, then repeats the init call made in onActivityCreated.
        mPresenter.setPublicUser(publicUser);
        mPresenter.init();
    }

    @Override
    public void displayFollowUserButton(String userName) {
        mFollowUserButton.setText(userName);
    }

    @Override
    public void displaySendMessageButton(String userName) {
        mSendMessageButton.setText(userName);
    }

    @Override
    public void showFollowerUserButton(boolean show) {
        if (show) {
            mFollowDivider.setVisibility(View.VISIBLE);
            mFollowUserButton.setVisibility(View.VISIBLE);
        } else {
            mFollowDivider.setVisibility(View.GONE);
            mFollowUserButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionButtons(boolean show) {
        if (show) {
            mButtonsHolder.setVisibility(View.VISIBLE);
        } else {
            mButtonsHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the feedback button removes the send button's left margin and saves the old value
     * once. With a margin of 16, the first hide saves 16 and sets 0, and a second hide keeps the
     * saved 16 rather than 0. Showing the button afterwards restores 16, and showing it before any
     * hide leaves the margin as it is.
     */
    @Override
    public void showLeaveFeedbackButton(boolean show) {
        if (show) {
            mLeaveFeedbackButton.setVisibility(View.VISIBLE);
            if (mSendMessageLeftMargin != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSendMessageButton.getLayoutParams();
                params.leftMargin = mSendMessageLeftMargin;
                mSendMessageButton.setLayoutParams(params);
            }
        } else {
            mLeaveFeedbackButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSendMessageButton.getLayoutParams();
            if (mSendMessageLeftMargin == null) {
                mSendMessageLeftMargin = params.leftMargin;
            }
            params.leftMargin = 0;
            mSendMessageButton.setLayoutParams(params);
        }
    }

    @Override
    public void showSendButton(boolean show) {
        if (show) {
            mSendMessageButton.setVisibility(View.VISIBLE);
        } else {
            mSendMessageButton.setVisibility(View.GONE);
            // With the send button gone, the feedback button's right margin is set to 0; showing
            // the send button again leaves that margin at 0.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLeaveFeedbackButton.getLayoutParams();
            params.rightMargin = 0;
            mLeaveFeedbackButton.setLayoutParams(params);
        }
    }

    @Override
    public void showReportUserButton(boolean show) {
        if (show) {
            mReportUserButton.setVisibility(View.VISIBLE);
        } else {
            mReportUserButton.setVisibility(View.GONE);
        }
    }


    /**
     * ADS LIST
     */

    @Override
    public void displayAdType(String type, String value) {
        // The type strings match those passed to showAds; any other type changes nothing.
        switch (type) {
            case "active":
                mActiveAds.setRightText(value);
                break;

            case "sold":
                mSoldAds.setRightText(value);
                break;

            case "withdrawn":
                mWithdrawnAds.setRightText(value);
                break;

            default:
                // do nothing
                break;
        }
    }

    @Override
    public void showAdType(String type, boolean show) {
        ProfileDetail view;
        switch (type) {
            case "active":
                view = mActiveAds;
                break;

            case "sold":
                view = mSoldAds;
                break;

            case "withdrawn":
                view = mWithdrawnAds;
                break;

            // Returning here keeps view from being used unassigned when the type is unknown.
            default:
                return;
        }

        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestSendPm() {
        // Only a true value from logInIfNeeded passes the filter, so sendMessage runs only in that
        // case; the subscription is kept in mSubscriptions.
        mSubscriptions.add(logInIfNeeded(true, false)
                .filter(loginAction -> loginAction)
                .subscribe(aBoolean -> mPublicProfileListener.sendMessage(mPresenter.getCurrentUserId())));
    }

    @Override
    public void requestSendEmail(long adId) {
        // The address comes from the public user held by the presenter, through getAdditionalData.
        mPublicProfileListener.sendEmail(mPresenter.getPublicUser().getAdditionalData().getEmailAddress());
    }

    @Override
    public void onRefresh() {
        mPublicProfileListener.refreshUser(false);
    }


    /**
     * ON-CLICK
     */

    @OnClick(R.id.button_follow_user)
    public void followClicked() {
        // The current following flag goes to the listener as is; this screen's copy of it changes
        // only when a FollowUserEvent arrives in onEvent.
        mPublicProfileListener.followUnfollowUser(mPresenter.getCurrentUserId(), mPresenter.getPublicUser().isFollowing());
    }

    @OnClick(R.id.profile_leave_feedback)
    public void leaveFeedbackClicked() {
        // Uses the same login gate as requestSendPm, so leaveFeedback runs only after a true login
        // result.
        mSubscriptions.add(logInIfNeeded(true, false)
                .filter(loginAction -> loginAction)
                .subscribe(login -> mPublicProfileListener.leaveFeedback(mPresenter.getCurrentUserId())));
    }

    @OnClick(R.id.profile_send_message)
    public void sendMessageClicked() {
        mPresenter.handleSendMessageClick();
    }

    @OnClick(R.id.profile_report_user)
    public void reportClicked() {
        mPublicProfileListener.reportUser(mPresenter.getCurrentUserId());
    }

    @OnClick({R.id.profile_active_ads,
              R.id.profile_sold_ads,
              R.id.profile_withdrawn_ads}
            )
    public void showPrivateAdsScreen(View view) {
        // Nothing happens unless the presenter allows profile actions. The clicked view is then
        // matched by identity against the three ad rows, and a view matching none of them is
        // ignored.
        if (mPresenter.profileActionAllowed()) {
            if (view == mActiveAds) {
                showAds("active");
            } else if (view == mSoldAds) {
                showAds("sold");
            } else if (view == mWithdrawnAds) {
                showAds("withdrawn");
            }
        }
    }

    private void showAds(String whichAds) {
        // whichAds is one of the type strings that displayAdType and showAdType also use.
        mPublicProfileListener.showUserAds(mPresenter.getCurrentUserId(), null, whichAds, mPresenter.getUser().getUserName());
    }

    @OnClick(R.id.profile_user_comments)
    public void showUserCommentsScreen() {
        mPublicProfileListener.showUserComments(mPresenter.getUser().getId());
    }


    /**
     *
     * SUBSCRIBE
     *
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowUserEvent followUserEvent) {
        // The presenter's user is updated first so that setUpFollowButton reads the new following
        // state; ThreadMode.MAIN delivers this event on the main thread.
        mPresenter.getPublicUser().setIsFollowing(followUserEvent.isFollowed());
        mPresenter.setUpFollowButton();
    }
}
