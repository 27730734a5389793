/*
 * Shows another user's public profile: avatar, name, verification level, location, feedback bars,
 * follow and leave-feedback buttons, member dates, a preview list of their ads and a footer
 * toolbar. The host activity must implement PublicProfileListener, checked in onAttach, and
 * receives every navigation request. onCreateView binds the views; onActivityCreated builds a
 * ServicePublicProfilePresenterImp from the arguments and asks it to set up the screen, and the
 * presenter then calls the display and show methods. Follow changes arrive as FollowUserEvent on
 * the event bus between onActivityCreated and onDestroy.
 */
package com.zenrerio.adverts.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.RoundedBar;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.PublicProfileListener;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.presenters.profile.ServicePublicProfilePresenter;
import com.zenrerio.adverts.presenters.profile.ServicePublicProfilePresenterImp;
import com.zenrerio.adverts.screens.profile.ServicePublicProfileScreen;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, ad-click and footer-button callbacks itself, so it passes this to the
 * swipe layout, the ads adapter and the footer toolbar.
 */
public class ServicePublicProfileFragment extends AdvertsBaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, OnAdClickedListener, FooterButtonToolbar.ButtonListener,
		ServicePublicProfileScreen{

	/**
	 * Bound fields are assigned in onCreateView by ButterKnife.bind and set to null when the
	 * returned unbinder runs, so they are usable only between those points.
	 */
	@BindView(R.id.swipe_refresh)
	AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.scroll_content)	AdvertsNestedScrollView mContentScroll;
	@BindView(R.id.content_holder)	LinearLayout mContentHolder;

	@BindView(com.zenrerio.adverts.cars.R.id.image_avatar)
	ImageView mAvatar;
	@BindView(R.id.text_username)
	TextView mUserNameText;

	@BindView(R.id.holder_verification_level)
	ViewGroup mVerificationLevelHolder;
	@BindView(R.id.image_verification_level)
	ImageView mVerificationLevelIcon;
	@BindView(R.id.text_verification_level)
	TextView mVerificationLevelText;
	@BindView(R.id.text_location)	TextView mLocationText;

	@BindView(R.id.holder_positive_feedback)	ViewGroup mPositiveFeedbackHolder;
	@BindView(R.id.holder_negative_feedback)	ViewGroup mNegativeFeedbackHolder;
	@BindView(R.id.text_positive_feedback)	TextView mPositiveFeedbackText;
	@BindView(R.id.text_negative_feedback)	TextView mNegativeFeedbackText;
	@BindView(R.id.feedback_positive)	RoundedBar mPositiveFeedback;
	@BindView(R.id.feedback_negative)	RoundedBar mNegativeFeedback;

	//Buttons
	@BindView(R.id.holder_profile_buttons)	LinearLayout mProfileButtonsHolder;
	@BindView(R.id.button_follow)	Button mFollowButton;
	@BindView(R.id.button_leave_feedback)	Button mLeaveFeedbackButton;

	//Member Data
	@BindView(R.id.holder_member_data)	ViewGroup mMemberDataHolder;
	@BindView(R.id.text_member_since)	TextView mMemberSinceText;
	@BindView(R.id.text_last_online)	TextView mLastOnlineText;

	@BindView(R.id.list_ad_preview)	RecyclerView mAdList;
	@BindView(R.id.button_view_ads)	Button mViewAdsButton;

	@BindView(R.id.toolbar_footer)
	FooterButtonToolbar mFooterToolbar;


	/**
	 * Filled through inject below; mEventBus is first used in onActivityCreated.
	 */
	@Inject
	CompositeSubscriptionFactory mSubscriptions;
	@Inject
	EventBus mEventBus;
	@Inject
	AdvertsCache mAdvertsCache;
	@Inject
	Picasso mPicasso;
	@Inject
	RuleUtils mRuleUtils;

	/**
	 * Set in onAttach; every action that leaves this screen (report, message, feedback, follow,
	 * ads list, refresh) goes through it.
	 */
	private PublicProfileListener mPublicProfileListener;
	/**
	 * Created in onActivityCreated; click handlers and onEvent read the current PublicUser from
	 * it.
	 */
	private ServicePublicProfilePresenter mPresenter;
	/**
	 * Created by the first displayAds call for the current list and reused by later calls.
	 */
	private PrivateAdsRecyclerAdapter mAdsAdapter;


	/**
	 * Stores the user and ad id in the arguments Bundle under "PublicUser" and "AdId", the keys
	 * onActivityCreated reads back; arguments are restored when Android recreates the fragment.
	 */
	public static ServicePublicProfileFragment getInstance(PublicUser publicUser, long adId){
		ServicePublicProfileFragment fragment = new ServicePublicProfileFragment();
		Bundle args = new Bundle();
		args.putParcelable("PublicUser", publicUser);
		args.putLong("AdId",adId);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at once with ActivityListenerCastException naming the activity, this fragment and
		// the required interface, instead of a ClassCastException on the cast below.
		if(!(activity instanceof PublicProfileListener)){
			throw new ActivityListenerCastException(activity.getClass().getSimpleName(),getClass().getSimpleName(),PublicProfileListener.class.getSimpleName());
		}
		mPublicProfileListener = (PublicProfileListener) activity;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the Report item never appears.
		setHasOptionsMenu(true);
	}


	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_public_profile_service, container, false);
		// ButterKnife.bind fills every @BindView field and attaches the @OnClick handlers before
		// the view is returned.
		setUnbinder(ButterKnife.bind(this,view));
		return view;
	}

	@SuppressWarnings("ConstantConditions")
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The isRegistered check avoids the error EventBus raises when the same subscriber
		// registers twice, since this method can run again for one instance.
		if(!mEventBus.isRegistered(this)) mEventBus.register(this);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		Bundle args = getArguments();
		PublicUser publicUser = args.getParcelable("PublicUser");
		// -1 is the value used when no ad id was stored.
		long adId = args.getLong("AdId",-1);
		mPresenter = new ServicePublicProfilePresenterImp(this,publicUser,adId);
		// The presenter receives this fragment as its screen, so setUpScreen, called after init,
		// drives the display and show methods below.
		mPresenter.init();
		mPresenter.setUpScreen();
	}


	@Override
	public void onDestroy() {
		// Unregistered before the presenter is torn down, so no FollowUserEvent reaches onEvent
		// after the presenter's onDestroy.
		if(mEventBus.isRegistered(this)) mEventBus.unregister(this);
		mPresenter.onDestroy();
		super.onDestroy();
		
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Group 1, order 25, never shown as an action, so Report sits in the overflow menu.
		menu.add(1, MenuOption.REPORT, 25, R.string.menu_report).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// Report is handled here and returns true; every other id goes to the superclass, whose
		// result is returned.
		boolean selectionAction = true;
		switch (item.getItemId()){
			case MenuOption.REPORT:
				mPublicProfileListener.reportUser(mPresenter.getPublicUser().getId());
				break;
			default:
				selectionAction = super.onOptionsItemSelected(item);
				break;
		}
		return selectionAction;
	}

	@Override public void inject(FragmentComponent fragmentComponent) { fragmentComponent.inject(this); }

	///////
	//UI//
	/////

	@Override public void displayAvatar(String imageUrl) {
		// Picasso loads asynchronously, shows the empty-avatar drawable until the image arrives,
		// and applies CircleTransform before setting it on mAvatar.
		mPicasso
		.load(imageUrl)
		.placeholder(R.drawable.icon_circular_empty_avatar)
		.transform(new CircleTransform(true, 2.0F))
		.into(mAvatar);
	}

	@Override public void displayUserName(String userName) { mUserNameText.setText(userName); }
	@Override public void displayVerificationLevelIcon(@DrawableRes int drawableRes) { mVerificationLevelIcon.setImageResource(drawableRes); }
	@Override public void displayVerificationLevelText(@StringRes int stringRes) { mVerificationLevelText.setText(stringRes);	}
	@Override public void displayLocation(String locationText) { mLocationText.setText(locationText); }

	/**
	 * feedbackMode picks the label and bar; any string other than "positive" or "negative" changes
	 * nothing. For positive, 3 of 10 gives the label "3 Positive", a bar total of 10 and a fill of
	 * 3. Locale.ENGLISH keeps the digits the same whatever the device locale.
	 */
	@Override public void displayFeedback(String feedbackMode, int feedback, int totalFeedback) {
		switch (feedbackMode){
			case "positive":
				mPositiveFeedbackText.setText(String.format(Locale.ENGLISH, "%d Positive", feedback));
				mPositiveFeedback.setTotalValue(totalFeedback);
				mPositiveFeedback.setFillValue(feedback);
				break;
			case "negative":
				mNegativeFeedbackText.setText(String.format(Locale.ENGLISH, "%d Negative", feedback));
				mNegativeFeedback.setTotalValue(totalFeedback);
				mNegativeFeedback.setFillValue(feedback);
				break;
		}
	}

	@Override public void displayFollowButton(@StringRes int stringRes) {
		mFollowButton.setText(stringRes);
	}

	@Override public void displayMemberSinceText(String memberSince) { mMemberSinceText.setText(memberSince); }
	@Override public void displayLastOnlineText(String lastOnline) { mLastOnlineText.setText(lastOnline); }

	@Override public void displayAds(MyAdsResponse adsResponse) {
		//Creating the ad adapter to display the preview ads
		Resources resources = getResources();
		// getDimension returns pixels as a float; the int cast truncates both spacings to whole
		// pixels.
		int sideSpacing = (int) resources.getDimension(R.dimen.profile_preview_ad_vertical_spacing);
		int topBottomSpacing = (int) resources.getDimension(R.dimen.profile_preview_ad_horizontal_spacing);
		// The adapter, layout manager and decoration are set up only on the first call for each
		// list view. Later calls just swap the data, so the spacing decoration is never stacked twice.
		if(mAdsAdapter == null || mAdList.getAdapter() == null){
			mAdsAdapter = new PrivateAdsRecyclerAdapter(getFragmentComponent().fragmentAdapterComponent(),adsResponse.getAds(),this,false);
			mAdsAdapter.setShowLoadMore(false);
			mAdList.setAdapter(mAdsAdapter);
			// The list itself never scrolls vertically, leaving scrolling to the enclosing
			// AdvertsNestedScrollView.
			LinearLayoutManager ll  = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false){
				@Override public boolean canScrollVertically() {
					return false;
				}
			};
			mAdList.setLayoutManager(ll);
			mAdList.addItemDecoration(new GridViewDividerItemDecoration(sideSpacing,topBottomSpacing, LinearLayoutManager.VERTICAL));
		} else{
			// setData replaces the items and notifyDataSetChanged redraws every row.
			mAdsAdapter.setData(adsResponse.getAds());
			mAdsAdapter.notifyDataSetChanged();
		}

	}
	@Override public void displayViewAdsButton(@StringRes int stringRes) { mViewAdsButton.setText(stringRes); }
	@Override public void displayFooterButtons(@DrawableRes int buttonOneDrawable, @Nullable String buttonOneText, @DrawableRes int buttonTwoDrawable, @Nullable String buttonTwoText) {
		// A drawable of -1 together with empty text, as judged by StringUtils.isEmpty, hides the
		// button; a drawable or a text alone is enough to set it up. Button two follows the same
		// rule.
		if(buttonOneDrawable == -1 && StringUtils.isEmpty(buttonOneText))
			mFooterToolbar.showButtonOne(false);
		else
			mFooterToolbar.setUpButtonOne(buttonOneDrawable,buttonOneText);

		if(buttonTwoDrawable == -1 && StringUtils.isEmpty(buttonTwoText))
			mFooterToolbar.showButtonTwo(false);
		else
			mFooterToolbar.setUpButtonTwo(buttonTwoDrawable,buttonTwoText);
		//set the button listener
		mFooterToolbar.setButtonListener(this);
		//add the scroll listener to the nested scroll view
		mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
		mContentScroll.setOnOverScrollListener(mFooterToolbar);
	}

	@Override public void showVerificationLevel(boolean show) {
		if(show) mVerificationLevelHolder.setVisibility(View.VISIBLE);
		else mVerificationLevelHolder.setVisibility(View.GONE);
	}

	@Override public void showProfileButtons(boolean show) {
		if(show) mProfileButtonsHolder.setVisibility(View.VISIBLE);
		else{
			// With the button row gone, the member data block takes element_spacing as its top
			// padding while keeping its other padding.
			mProfileButtonsHolder.setVisibility(View.GONE);
			//updating the padding
			Resources resources = getResources();
			int topPadding = resources.getDimensionPixelOffset(R.dimen.element_spacing);
			mMemberDataHolder.setPadding(mMemberDataHolder.getPaddingLeft(),
			                             topPadding,
			                             mMemberDataHolder.getPaddingRight(),
			                             mMemberDataHolder.getPaddingBottom());
		}
	}
	@Override public void showLeaveFeedbackButton(boolean show) {
		if(show) mLeaveFeedbackButton.setVisibility(View.VISIBLE);
		else mLeaveFeedbackButton.setVisibility(View.GONE);
	}

	@Override public void showFollowButton(boolean show) {
		if(show) mFollowButton.setVisibility(View.VISIBLE);
		else{
			//center the leave feedback button
			mFollowButton.setVisibility(View.GONE);
			mProfileButtonsHolder.setGravity(Gravity.CENTER_HORIZONTAL);
			//give the button a fixed width and clear its weight
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLeaveFeedbackButton.getLayoutParams();
			layoutParams.width = getResources().getDimensionPixelSize(R.dimen.button_width_max);
			layoutParams.weight = 0;
			mLeaveFeedbackButton.setLayoutParams(layoutParams);
		}
	}
	@Override public void showAds(boolean show) {
		if(show) mAdList.setVisibility(View.VISIBLE);
		else{
			// Hiding the list also gives the view-ads button element_spacing as its top margin,
			// keeping the other margins; its layout params must be MarginLayoutParams for the
			// cast.
			mAdList.setVisibility(View.GONE);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewAdsButton.getLayoutParams();
			Resources resources = getResources();
			int topMargin = resources.getDimensionPixelOffset(R.dimen.element_spacing);
			layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
			mViewAdsButton.setLayoutParams(layoutParams);
		}
	}

	@Override public void showViewAdsButton(boolean show) {
		if(show) mViewAdsButton.setVisibility(View.VISIBLE);
		else mViewAdsButton.setVisibility(View.GONE);
	}

	@Override public void showFooterToolbar(boolean show) {
		if(show) {
			mFooterToolbar.setVisibility(View.VISIBLE);
			//add the toolbar height as bottom padding of the content holder
			int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.footer_toolbar_height);
			mContentHolder.setPadding(mContentHolder.getPaddingLeft(),
			                          mContentHolder.getPaddingTop(),
			                          mContentHolder.getPaddingRight(),
			                          toolbarHeight);
		}else
			mFooterToolbar.setVisibility(View.GONE);
	}

	@Override public void showSwipeRefreshing(boolean show) { mSwipeRefreshLayout.setRefreshing(show); }
	/**
	 * Delegated to the host, unlike swipe refreshing, which uses this fragment's own layout.
	 */
	@Override public void showSearching(boolean show) { mPublicProfileListener.showSearching(show); }

	///////
	//API//
	/////
	@Override public void setPublicUser(PublicUser publicUser) {
		//for changing the user we have to inform the presenter
		mPresenter.setPublicUser(publicUser);
	}

	/////////
	//Callbacks//
	///////////
	@Override public void buttonOneClicked() {
	}

	/**
	 * Requires login: logInIfNeeded emits a Boolean, the filter drops false, and only true resets
	 * the leave-feedback button through the presenter and asks the host to open a message to this
	 * user.
	 */
	@Override public void buttonTwoClicked() {
		mSubscriptions.add(logInIfNeeded(true,false)
				                   .filter(new Func1<Boolean, Boolean>() {
					                   @Override public Boolean call(Boolean loggedIn) {
						                   return loggedIn;
					                   }
				                   })
				                   .subscribe(new Action1<Boolean>() {
					                   @Override public void call(Boolean loggedIn) {
						                   mPresenter.setUpLeaveFeedbackButton();
						                   //User is logged in proceed to call the send message
						                   mPublicProfileListener
								                   .sendMessage(mPresenter.getPublicUser().getId());
					                   }
				                   }));
	}

	/**
	 * Starts the ad details activity for the clicked preview ad from the host activity.
	 */
	@Override public void onAdClicked(long adId) {
		//open ad details pass the adId
		Intent intent = AdDetailsActivity.getIntent(getActivity(),adId);
		getActivity().startActivity(intent);
	}

	/**
	 * Pull-to-refresh is handed to the host with false.
	 */
	@Override public void onRefresh() { mPublicProfileListener.refreshUser(false);}

	@OnClick({R.id.holder_positive_feedback, R.id.holder_negative_feedback})
	public void showFeedbackScreen(View view){
		// Identity comparison with the bound holders picks the type; a click from any other view
		// leaves feedbackType null and nothing is opened.
		String feedbackType = null;								//positive or negative
		if(view == mPositiveFeedbackHolder)
			feedbackType = "positive";
		else if (view == mNegativeFeedbackHolder)
			feedbackType = "negative";
		if(feedbackType != null)
			mPublicProfileListener.showFeedbackScreen(feedbackType,
			                                          mPresenter.getPublicUser().getId(),
			                                          mPresenter.getPublicUser().getFeedbackStats(),
			                                          mPresenter.getPublicUser().getUserName());
	}

	@OnClick(R.id.button_follow) public void followUnfollowUser() {
		// Passes the current follow state; the button text changes only when the FollowUserEvent
		// comes back in onEvent.
		mPublicProfileListener.followUnfollowUser(mPresenter.getPublicUser().getId(), mPresenter.getPublicUser().isFollowing());
	}

	@OnClick(R.id.button_leave_feedback) public void leaveFeedback() {
		//User needs to be logged to leave feedback
		mSubscriptions.add(logInIfNeeded(true,false)
				                   .filter(new Func1<Boolean, Boolean>() {
					                   @Override
					                   public Boolean call(Boolean loggedIn) {
						                   return loggedIn;
					                   }
				                   })
				                   .subscribe(new Action1<Boolean>() {
					                   // Runs only once logged in. If RuleUtils allows feedback
					                   // the host opens it; otherwise a toast shows the rules
					                   // message for 5 and the presenter resets the leave-feedback
					                   // button.
					                   @Override public void call(Boolean loggedIn) {
						                   if(mRuleUtils.canLeaveFeedback())
							                   mPublicProfileListener.leaveFeedback(mPresenter.getPublicUser().getId());
						                   else{
							                   //The user cannot leave feedback so show error
							                   showToast(mRuleUtils.getLoginRulesErrorMessage(5));
							                   mPresenter.setUpLeaveFeedbackButton();
						                   }

					                   }
				                   }));
	}

	@OnClick({R.id.button_view_ads}) 	public void showAds(){
		// The list opens with status "active" when the preview has any ads, and with "withdrawn"
		// when it is null or empty; both states are always offered.
		String status = (mPresenter.getPreviewAds() != null && !mPresenter.getPreviewAds().isEmpty()) ? "active" : "withdrawn";
		ArrayList<String> statesList = new ArrayList<>(2);
		statesList.add("active");
		statesList.add("withdrawn");
		mPublicProfileListener.showUserAds(mPresenter.getPublicUser().getId(), statesList, status, mPresenter.getPublicUser().getUserName());
	}

	/////////
	//EVENT//
	///////
	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(FollowUserEvent followUserEvent) {
		//update the public user as well
		mPresenter.getPublicUser().setIsFollowing(followUserEvent.isFollowed());
		// Runs on the main thread because it touches mFollowButton; the presenter's user is
		// updated first so the next follow click sends the new state.
		if(followUserEvent.isFollowed()) mFollowButton.setText(R.string.button_unfollow);
		else mFollowButton.setText(R.string.button_follow);
	}

}
