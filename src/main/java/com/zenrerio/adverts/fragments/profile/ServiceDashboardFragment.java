/*
 * Shows the logged-in user's dashboard: profile details, ad counts by state, per-ad statistics,
 * feedback bars, account balance, a collapsible details section and a footer toolbar. The host
 * must implement PrivateProfileListener, which onAttach checks; most navigation taps are forwarded
 * to it. ServiceDashboardPresenterImp, created in onActivityCreated with this fragment as its
 * screen, pushes content in through the display, show and animate methods. Swipe refresh, EventBus
 * events and profile-refresh notifications feed back into that presenter or the listener. Views
 * are bound in onCreateView, which must precede the presenter and the details measurement.
 */
package com.zenrerio.adverts.fragments.profile;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.account.PreviewAd;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.RoundedBar;
import com.zenrerio.adverts.customview.ad.AdStatsView;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.buy.BuyCreditEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.PrivateProfileListener;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.profile.ServiceDashboardPresenter;
import com.zenrerio.adverts.presenters.profile.ServiceDashboardPresenterImp;
import com.zenrerio.adverts.screens.profile.ServiceDashboardScreen;
import com.zenrerio.adverts.settings.AboutActivity;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;
import com.squareup.picasso.Picasso;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's screen, the swipe-refresh handler and the footer toolbar's button
 * listener.
 */
public class ServiceDashboardFragment extends AdvertsBaseFragment implements
    SwipeRefreshLayout.OnRefreshListener, FooterButtonToolbar.ButtonListener, ServiceDashboardScreen {

  /**
   * Milliseconds, shared by the arrow cross-fade and the details height animation so both finish
   * together.
   */
  public static final int DETAILS_ANIMATION_DURATION = 250;

  /**
   * Bound fields are package-visible rather than private because the ViewBinder in this package
   * assigns and clears them directly. They are null before onCreateView binds.
   */
  @BindView(R.id.swipe_refresh) AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.scroll_content) AdvertsNestedScrollView mContentScroll;
  @BindView(R.id.content_holder) ViewGroup mContentHolder;
  @BindView(R.id.row_active_ads) InfoButtonRow mActiveAdsRow;
  @BindView(R.id.row_withdrawn_ads) InfoButtonRow mWithdrawnAdsRow;
  @BindView(R.id.row_pending_ads) InfoButtonRow mPendingAdsRow;
  @BindView(R.id.row_draft_ads) InfoButtonRow mDraftAdsRow;
  @BindView(R.id.list_ad_stats) LinearLayout mAdStatsList;
  @BindView(R.id.row_private_messages) InfoButtonRow mPrivateMessagesRow;
  @BindView(R.id.holder_positive_feedback) ViewGroup mPositiveFeedbackHolder;
  @BindView(R.id.holder_negative_feedback) ViewGroup mNegativeFeedbackHolder;
  @BindView(R.id.text_positive_feedback) TextView mPositiveFeedbackText;
  @BindView(R.id.text_negative_feedback) TextView mNegativeFeedbackText;
  @BindView(R.id.feedback_positive) RoundedBar mPositiveFeedback;
  @BindView(R.id.feedback_negative) RoundedBar mNegativeFeedback;
  @BindView(R.id.image_arrow_icon) ImageView mArrowIcon;
  @BindView(R.id.label_details) TextView mDetailsStateText;
  @BindView(R.id.holder_details) ViewGroup mDetailsHolder;
  @BindView(com.zenrerio.adverts.cars.R.id.image_avatar) ImageView mUserAvatar;
  @BindView(R.id.text_username) TextView mUserNameText;
  @BindView(R.id.text_email) TextView mEmailText;
  @BindView(R.id.text_phone_number) TextView mPhoneNumberText;
  @BindView(R.id.text_location) TextView mLocationText;
  @BindView(R.id.button_edit_profile) Button mEditProfileButton;
  @BindView(R.id.row_account_balance) InfoButtonRow mAccountBalanceRow;
  @BindView(R.id.row_account_history) InfoButtonRow mAccountHistoryRow;
  @BindView(R.id.button_buy_credit) Button mBuyCreditButton;
  @BindView(R.id.row_notification_settings) InfoButtonRow mNotificationSettingsRow;
  @BindView(R.id.button_message_support) Button mMessageSupportButton;
  @BindView(R.id.toolbar_footer) FooterButtonToolbar mFooterToolbar;
  /**
   * Taken from mArrowIcon's drawable after binding; the layout must give that ImageView a
   * TransitionDrawable, or the cast in onCreateView fails.
   */
  private TransitionDrawable mArrowTransition;

  /**
   * Filled when inject() passes this fragment to the component.
   */
  @Inject EventBus mEventBus;
  @Inject TimeUtils mTimeUtils;
  @Inject LoginEventsManager mLoginEventsMaanger;
  @Inject PreviewAdHelper mPreviewAdHelper;
  @Inject ProfileManager mProfileManager;
  @Inject Picasso mPicasso;
  @Inject ProfileEventsManager mProfileEventsManager;

  /**
   * Full height of the details section in pixels, recorded on the first layout after
   * measureDetailsSectionHeight. It is 0 until then; animateDetailsState opens to this value.
   */
  private int mDetailsSectionHeight;
  /**
   * The host activity, set in onAttach. Every screen except About and ad details is opened through
   * it.
   */
  private PrivateProfileListener mListener;
  private ServiceDashboardPresenter mPresenter;

  /**
   * Rejects a host that does not implement PrivateProfileListener, throwing with the activity,
   * fragment and interface names, so the mistake surfaces at attach instead of on the first tap.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!(activity instanceof PrivateProfileListener)) {
      throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
          getClass().getSimpleName(), PrivateProfileListener.class.getSimpleName());
    }
    mListener = (PrivateProfileListener) activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_service_dashboard, container, false);
    // Binding comes before any view field is touched; the returned Unbinder is handed to the base
    // fragment.
    setUnbinder(ButterKnife.bind(this, view));
    setToolbarTitle(R.string.title_my_profile);
    mArrowTransition = (TransitionDrawable) mArrowIcon.getDrawable();
    // With cross-fade on, the first layer fades out while the second fades in, instead of staying
    // opaque under it.
    mArrowTransition.setCrossFadeEnabled(true);
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!mProfileManager.isLoggedIn()) getBaseActivity().finish();
    // Guarded because EventBus throws when a subscriber registers twice. This method can run again
    // while an earlier registration is still active, since unregistering happens only in
    // onDestroy.
    if (!mEventBus.isRegistered(this)) mEventBus.register(this);
    mSwipeRefreshLayout.setOnRefreshListener(this);
    // The presenter receives this fragment as its screen, and init() runs before the details
    // section is measured.
    mPresenter = new ServiceDashboardPresenterImp(this);
    mPresenter.init();
    // This only registers a layout listener; the height becomes known after the next layout pass,
    // not when the call returns.
    measureDetailsSectionHeight();
    // Each profile-refresh notification rebuilds the whole screen through the presenter; the
    // subscription is held in subscriptions.
    subscriptions.add(mProfileEventsManager.listenToProfileRefresh()
        .subscribe(refreshed -> mPresenter.setUpScreen()));
  }

  @Override public void onDestroy() {
    mPresenter.onDestroy();
    mEventBus.unregister(this);
    super.onDestroy();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Group Menu.FIRST + 2 is cleared first so a repeated call does not add the items twice. With
    // Menu.FIRST equal to 1, both items go in group 3: About gets id 2 and order 4, and Log out
    // gets id 3 and order 5.
    menu.removeGroup(Menu.FIRST + 2);
    MenuItemCompat.setShowAsAction(
        menu.add(Menu.FIRST + 2, Menu.FIRST + 1, Menu.FIRST + 3, getString(R.string.menu_about)),
        MenuItemCompat.SHOW_AS_ACTION_NEVER);
    MenuItemCompat.setShowAsAction(
        menu.add(Menu.FIRST + 2, Menu.FIRST + 2, Menu.FIRST + 4, getString(R.string.menu_log_out)),
        MenuItemCompat.SHOW_AS_ACTION_NEVER);
  }

  /**
   * Ids match those added in onCreateOptionsMenu: 2 opens About and 3 starts logging out. Any
   * other id returns false, so the item is left to other handlers.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case Menu.FIRST + 1:
        startActivity(new Intent(getActivity(), AboutActivity.class));
        return true;
      case Menu.FIRST + 2:
        // The progress indicator is shown before the logged-out status is posted; nothing in this
        // method hides it again.
        showProgress(getString(R.string.loading_logging_out), true);
        mLoginEventsMaanger.postLoginStatusChange(false);
        return true;
      default:
        return false;
    }
  }

  @Override public void inject(FragmentComponent component) {
    component.inject(this);
  }

  @Override public void refreshScreen() {
    mPresenter.setUpScreen();
  }

  /**
   * The row shows the count as plain text; for example, 3 unread messages become "3".
   */
  @Override public void displayPrivateMessage(int unreadMessages) {
    mPrivateMessagesRow.displayRightText(String.valueOf(unreadMessages));
  }

  /**
   * Replaces the stats list: existing rows are removed, then each ad's row is added when its
   * view-count lookup finishes. Lookups run on the io scheduler and deliver on the main thread, so
   * rows are appended in completion order, which can differ from list order. A failed lookup still
   * adds the row, with a view count of 0. bindUntilEvent(DESTROY) ends any lookup still pending at
   * destroy.
   */
  @Override public void displayPreviewAds(List<PreviewAd> previewAds) {
    mAdStatsList.removeAllViews();
    if (!previewAds.isEmpty()) {
      for (PreviewAd previewAd : previewAds) {
        subscriptions.add(mPreviewAdHelper.getViewCount(previewAd.getAdId())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewCount -> addPreviewAdView(previewAd, viewCount),
                throwable -> addPreviewAdView(previewAd, 0)));
        // Each ad is written through the helper right after its lookup is subscribed, without
        // waiting for the result.
        mPreviewAdHelper.insertOrUpdatePreviewAd(previewAd);
      }
    }
  }

  /**
   * The state string must match exactly; an unknown state changes nothing. For example,
   * ("pending", 4) sets the pending row's text to "4".
   */
  @Override public void displayAdsRow(String adState, int adCount) {
    switch (adState) {
      case "active":
        mActiveAdsRow.displayRightText(String.valueOf(adCount));
        break;
      case "withdrawn":
        mWithdrawnAdsRow.displayRightText(String.valueOf(adCount));
        break;
      case "pending":
        mPendingAdsRow.displayRightText(String.valueOf(adCount));
        break;
      case "draft":
        mDraftAdsRow.displayRightText(String.valueOf(adCount));
        break;
    }
  }

  /**
   * For ("positive", 8, 10), the label reads "8 Positive" and the bar gets total 10 and fill 8.
   * Any type other than "positive" or "negative" is ignored.
   */
  @Override public void displayFeedback(String feedbackType, int feedbackValue, int totalFeedback) {
    switch (feedbackType) {
      case "positive":
        mPositiveFeedbackText.setText(feedbackValue + " Positive");
        mPositiveFeedback.setTotalValue(totalFeedback);
        mPositiveFeedback.setFillValue(feedbackValue);
        break;
      case "negative":
        mNegativeFeedbackText.setText(feedbackValue + " Negative");
        mNegativeFeedback.setTotalValue(totalFeedback);
        mNegativeFeedback.setFillValue(feedbackValue);
        break;
    }
  }

  @Override public void displayDetailsState(@StringRes int detailsState) {
    mDetailsStateText.setText(detailsState);
  }

  /**
   * For a null avatar, Picasso makes no request and shows the placeholder. Otherwise the image is
   * loaded, passed through CircleTransform and set on mUserAvatar.
   */
  @Override public void displayAvatar(@Nullable String avatar) {
    mPicasso.load(avatar)
        .placeholder(R.drawable.icon_circular_empty_avatar)
        .transform(new CircleTransform(true))
        .into(mUserAvatar);
  }

  @Override public void displayUserName(String userName) {
    mUserNameText.setText(userName);
  }

  @Override public void displayEmail(String email) {
    mEmailText.setText(email);
  }

  @Override public void displayPhoneNumber(String phoneNumber) {
    mPhoneNumberText.setText(phoneNumber);
  }

  @Override public void displayLocation(String location) {
    mLocationText.setText(location);
  }

  @Override public void displayAccountBalance(String accountBalance) {
    mAccountBalanceRow.displayRightText(accountBalance);
  }

  /**
   * A button is hidden only when its icon is -1 and its text is empty; (-1, null, icon, "Place")
   * hides button one and sets up button two. The toolbar then follows the scroll view's scroll and
   * over-scroll, and the content gets bottom padding equal to the toolbar height so its end can
   * scroll clear of the toolbar.
   */
  @Override public void displayFooterButtons(@DrawableRes int buttonOneIcon,
      @Nullable String buttonOneText, @DrawableRes int buttonTwoIcon,
      @Nullable String buttonTwoText) {
    if (buttonOneIcon == -1 && StringUtils.isEmpty(buttonOneText)) {
      mFooterToolbar.showButtonOne(false);
    } else {
      mFooterToolbar.setUpButtonOne(buttonOneIcon, buttonOneText);
    }
    if (buttonTwoIcon == -1 && StringUtils.isEmpty(buttonTwoText)) {
      mFooterToolbar.showButtonTwo(false);
    } else {
      mFooterToolbar.setUpButtonTwo(buttonTwoIcon, buttonTwoText);
    }
    mFooterToolbar.setButtonListener(this);
    mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
    mContentScroll.setOnOverScrollListener(mFooterToolbar);
    int marginBottom = getResources().getDimensionPixelSize(R.dimen.footer_toolbar_height);
    // Replaces any existing bottom padding rather than adding to it; the other three sides are
    // kept.
    mContentHolder.setPadding(mContentHolder.getPaddingLeft(),
        mContentHolder.getPaddingTop(),
        mContentHolder.getPaddingRight(),
        marginBottom);
  }

  @Override public void showPreviewAds(boolean show) {
    if (show) {
      mAdStatsList.setVisibility(View.VISIBLE);
    } else {
      mAdStatsList.setVisibility(View.GONE);
    }
  }

  /**
   * Unknown states are ignored, as in displayAdsRow. GONE also takes the row out of layout, not
   * just out of sight.
   */
  @Override public void showAdRow(String adState, boolean show) {
    switch (adState) {
      case "active":
        if (show) {
          mActiveAdsRow.setVisibility(View.VISIBLE);
        } else {
          mActiveAdsRow.setVisibility(View.GONE);
        }
        break;
      case "withdrawn":
        if (show) {
          mWithdrawnAdsRow.setVisibility(View.VISIBLE);
        } else {
          mWithdrawnAdsRow.setVisibility(View.GONE);
        }
        break;
      case "pending":
        if (show) {
          mPendingAdsRow.setVisibility(View.VISIBLE);
        } else {
          mPendingAdsRow.setVisibility(View.GONE);
        }
        break;
      case "draft":
        if (show) {
          mDraftAdsRow.setVisibility(View.VISIBLE);
        } else {
          mDraftAdsRow.setVisibility(View.GONE);
        }
        break;
    }
  }

  @Override public void showSwipeRefreshing(boolean show) {
    mSwipeRefreshLayout.setRefreshing(show);
  }

  @Override public void showSearching(boolean show) {
    mListener.showSearching(show);
  }

  /**
   * startTransition always runs from the first layer to the second, and reverseTransition runs
   * back, each over 250 ms. Calls must therefore alternate down and up to keep the arrow in step
   * with the section.
   */
  @Override public void animateArrowIcon(boolean down) {
    if (down) {
      mArrowTransition.startTransition(DETAILS_ANIMATION_DURATION);
    } else {
      mArrowTransition.reverseTransition(DETAILS_ANIMATION_DURATION);
    }
  }

  /**
   * Sets the holder's layout height on every frame, between 0 and mDetailsSectionHeight. With a
   * measured height of 300 px, opening runs 0 to 300 and closing runs 300 to 0. Before measurement
   * the target is 0, so opening leaves the section collapsed.
   */
  @Override public void animateDetailsState(boolean opening) {
    ValueAnimator detailsHolderAnimator;
    if (opening) {
      detailsHolderAnimator = ValueAnimator.ofInt(0, mDetailsSectionHeight);
    } else {
      detailsHolderAnimator = ValueAnimator.ofInt(mDetailsSectionHeight, 0);
    }
    detailsHolderAnimator.addUpdateListener(animation -> {
      ViewGroup.LayoutParams layoutParams = mDetailsHolder.getLayoutParams();
      layoutParams.height = (Integer) animation.getAnimatedValue();
      mDetailsHolder.setLayoutParams(layoutParams);
    });
    detailsHolderAnimator.setDuration(DETAILS_ANIMATION_DURATION);
    detailsHolderAnimator.start();
  }

  @Override public void buttonOneClicked() {
  }

  @Override public void buttonTwoClicked() {
    mListener.showPlaceAdScreen();
  }

  /**
   * A swipe asks the host to reload the user rather than calling the presenter directly.
   */
  @Override public void onRefresh() {
    mListener.refreshUser(false);
  }

  @OnClick(R.id.row_private_messages) public void showPrivateMessagesScreen() {
    mListener.showPrivateMessagesScreen();
  }

  /**
   * Tells the rows apart by identity against the bound fields and passes the matching state
   * string; a view that matches none does nothing.
   */
  @OnClick({ R.id.row_active_ads, R.id.row_withdrawn_ads, R.id.row_pending_ads, R.id.row_draft_ads })
  public void showAdTypeScreen(View view) {
    if (view == mActiveAdsRow) {
      mListener.showPrivateAdsScreen("active");
    } else if (view == mWithdrawnAdsRow) {
      mListener.showPrivateAdsScreen("withdrawn");
    } else if (view == mPendingAdsRow) {
      mListener.showPrivateAdsScreen("pending");
    } else if (view == mDraftAdsRow) {
      mListener.showPrivateAdsScreen("draft");
    }
  }

  /**
   * feedbackType stays null if the view is neither holder. The id, feedback stats and user name
   * are read from the private profile, which must be available at tap time.
   */
  @OnClick({ R.id.holder_positive_feedback, R.id.holder_negative_feedback })
  public void showFeedbackScreen(View view) {
    String feedbackType = null;
    if (view == mPositiveFeedbackHolder) {
      feedbackType = "positive";
    } else if (view == mNegativeFeedbackHolder) {
      feedbackType = "negative";
    }
    mListener.showFeedbackScreen(feedbackType,
        mProfileManager.getPrivateProfile().getId(),
        mProfileManager.getPrivateProfile().getFeedbackStats(),
        mProfileManager.getPrivateProfile().getUserName());
  }

  @OnClick(R.id.holder_details_state) public void toggleDetailsState() {
    mPresenter.toggleDetailsSection();
  }

  @OnClick(R.id.button_edit_profile) public void showEditProfileScreen() {
    mListener.showEditProfileScreen();
  }

  @OnClick(R.id.row_account_history) public void showAccountHistoryScreen() {
    mListener.showAccountHistoryScreen();
  }

  @OnClick(R.id.button_buy_credit) public void showBuyCreditScreen() {
    // Passes the balance held by the profile manager at tap time.
    mListener.showBuyCreditScreen(mProfileManager.getPrivateProfile().getAccountBalance());
  }

  @OnClick(R.id.row_notification_settings) public void showNotificationSettingsScreen() {
    mListener.showNotificationsSettingsScreen();
  }

  @OnClick(R.id.button_message_support) public void messageSupport() {
    mListener.showEmailSupportScreen();
  }

  /**
   * Handlers run on the main thread, so they can touch views. They get events only while
   * registered, from onActivityCreated to onDestroy.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(AdActionEvent adActionEvent) {
    mPresenter.handleAdActionEvent(adActionEvent.getAdAction(), adActionEvent.getAdId());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BuyCreditEvent buyCreditEvent) {
    // A credit purchase reloads the user through the host, the same call a swipe refresh makes.
    mListener.refreshUser(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BatchDeleteEvent batchDeleteEvent) {
    // PMS refreshes the message row and DRAFT_ADS refreshes the ad rows; any other action is
    // ignored.
    switch (batchDeleteEvent.getAction()) {
      case BatchDeleteAction.PMS:
        mPresenter.setUpPrivateMessageRow();
        break;
      case BatchDeleteAction.DRAFT_ADS:
        mPresenter.setUpAdRows();
        break;
    }
  }

  // Records the expanded height of the details section once laid out, then collapses it.
  private void measureDetailsSectionHeight() {
    // The listener keeps to this view: it may run after a replaced fragment's bindings are cleared.
    final ViewGroup detailsHolder = mDetailsHolder;
    // Runs once: on the first global layout it reads the laid-out height, collapses the holder to
    // 0 and removes itself. Without the removal, the next layout, which setLayoutParams requests,
    // would record 0 over the measured height.
    detailsHolder.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            mDetailsSectionHeight = detailsHolder.getHeight();
            ViewGroup.LayoutParams layoutParams = detailsHolder.getLayoutParams();
            layoutParams.height = 0;
            detailsHolder.setLayoutParams(layoutParams);
            detailsHolder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });

  }

  /**
   * Builds one stats row for an ad. The row shows the title, the looked-up view count alongside
   * the ad's own view count, the lead count, and the expiry parsed with getFormattedDateUtc,
   * formatted as FORMAT_DATE and prefixed with "Ad Expires: ". Tapping the row opens
   * AdDetailsActivity for that ad id.
   */
  private void addPreviewAdView(final PreviewAd previewAd, int viewCount) {
    AdStatsView adStatsView = new AdStatsView(getContext());
    adStatsView.displayAdTitle(previewAd.getAdTitle());
    adStatsView.displayViewCount(viewCount, previewAd.getViewCount());
    adStatsView.displayLeadCount(previewAd.getLeadCount());
    adStatsView.displayAdExpiry("Ad Expires: " + mTimeUtils.formatDateTo(
        TimeUtils.FORMAT_DATE, mTimeUtils.getFormattedDateUtc(previewAd.getAdExpiry())));
    mAdStatsList.addView(adStatsView);
    adStatsView.setOnClickListener(v -> startActivity(AdDetailsActivity.getIntent(getContext(),
        previewAd.getAdId())));
  }
}
