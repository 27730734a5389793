/*
 * Drives the service dashboard screen. It reads the cached private profile for feedback, contact
 * details, balance and ad counts, and asynchronously fetches a small set of preview ads from the
 * account API. init must run first, because it builds the success and failure callbacks that every
 * preview fetch subscribes with. Later ad events re-read the counts and refetch previews when the
 * shown set may have changed. toggleDetailsSection flips the details panel using a boolean kept on
 * the presenter.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PreviewAd;
import com.zenrerio.adverts.api.responses.account.PreviewAdsResponse;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.profile.ServiceDashboardScreen;
import com.zenrerio.adverts.utils.PhoneUtils;

import rx.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class ServiceDashboardPresenterImp extends BaseFragmentPresenter<ServiceDashboardScreen> implements ServiceDashboardPresenter {

	/**
	 * Number of preview ads requested from getPreviewAds on every fetch.
	 */
	public static final int NUMBER_OF_PREVIEW_ADS = 2;

	@Inject
	AccountApi mAccountApi;
	@Inject
	ProfileManager mProfileManager;
	@Inject
	DraftAdsHelper mDraftAdsHelper;
	@Inject
	Resources mResources;
	@Inject
	@Named("new")
	Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
	@Inject
	CompositeSubscriptionFactory mSubscriptions;
	@Inject
	EventBus mEventBus;
	@Inject
	PhoneUtils mPhoneUtils;
	@Inject
	@Named("ACTIVITY")
	Context mContext;

	/**
	 * Preview ads from the last successful fetch. The field is null until one arrives, and while
	 * it is null, sold and withdraw events skip the refetch check.
	 */
	private List<PreviewAd> mPreviewAds;

	/**
	 * Starts false, so the first toggle expands the details section.
	 */
	private boolean mDetailsExpanded;

	private AdvertsSuccessAction<PreviewAdsResponse> mFetchPreviewAdsSuccessAction;
	private AdvertsFailureAction<Throwable, AdvertsBaseError> mFetchPreviewAdsFailureAction;

	public ServiceDashboardPresenterImp(final ServiceDashboardScreen screen) {
		super(screen);
	}

	@Override
	public void inject(final FragmentPresenterComponent component) {
		component.inject(this);
	}

	@Override
	public void init() {
		// The callbacks are built before setUpScreen because setUpScreen starts a preview fetch
		// that subscribes with them; in the reverse order, subscribe would be handed fields that
		// are still null.
		setUpSuccessActions();
		setUpFailureActions();
		setUpScreen();
	}

	@Override
	public void handleAdActionEvent(final String type, final long adId) {
		// Counts are refreshed for every event type, including ones the switch ignores. Relist and
		// place always trigger a refetch, while sold and withdraw refetch only when the ad is one
		// of the shown previews: with previews 10 and 12, a sold event for 12 refetches and one
		// for 15 does not.
		setUpAdRows();
		switch (type) {
			case "relist":
			case "place":
				startFetchPreviewAdsRequest();
				break;
			case "sold":
			case "withdraw":
				//Preview ad sold or withdrawn, get another one to show
				if (mPreviewAds != null) {
					for (int i = 0; i < mPreviewAds.size(); i++) {
						if (mPreviewAds.get(i).getAdId() == adId) {
							startFetchPreviewAdsRequest();
							break;
						}
					}
				}
				break;
		}
	}

	@Override
	public void toggleDetailsSection() {
		if (mDetailsExpanded) {
			mScreen.animateArrowIcon(false);
			mScreen.animateDetailsState(false);
		} else {
			mScreen.animateArrowIcon(true);
			mScreen.animateDetailsState(true);
		}
		// The flag flips after the animations, so the animations receive the state being moved to.
		mDetailsExpanded = !mDetailsExpanded;
	}

	@Override
	public void setUpScreen() {
		// Assumes ProfileManager already holds a private profile with feedback stats; both are
		// dereferenced without a null check.
		PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
		FeedbackStats feedbackStats = privateProfile.getFeedbackStats();

		startFetchPreviewAdsRequest();

		setUpPrivateMessageRow();
		setUpAdRows();

		mScreen.displayFeedback("positive", feedbackStats.getPositive(), feedbackStats.getTotal());
		mScreen.displayFeedback("negative", feedbackStats.getNegative(), feedbackStats.getTotal());
		mScreen.displayAvatar(privateProfile.getAvatarUrl());
		mScreen.displayUserName(privateProfile.getUserName());
		mScreen.displayEmail(privateProfile.getEmailAddress());
		mScreen.displayPhoneNumber(mPhoneUtils.formatNumberForDisplay(privateProfile.getPhoneNumber()));
		mScreen.displayLocation(privateProfile.getLocation());
		mScreen.displayAccountBalance(String.valueOf("€" + privateProfile.getAccountBalance()));

		//noinspection ResourceType
		mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_place_an_ad));
	}

	@Override
	public void setUpPrivateMessageRow() {
		mScreen.displayPrivateMessage(mProfileManager.getPrivateProfile().getPmCount());
	}

	@Override
	public void setUpAdRows() {
		AdCounts adCounts = mProfileManager.getPrivateProfile().getAdCounts();
		int draftAdsCount = mDraftAdsHelper.getDraftAdsCount();

		mScreen.displayAdsRow("active", adCounts.getActive());
		mScreen.displayAdsRow("withdrawn", adCounts.getWithdrawn());

		// Pending and draft rows appear only for a positive count and are hidden otherwise, while
		// active and withdrawn rows always show their count, zero included. The draft count comes
		// from DraftAdsHelper rather than from the profile.
		if (adCounts.getPending() > 0) {
			mScreen.displayAdsRow("pending", adCounts.getPending());
		} else {
			mScreen.showAdRow("pending", false);
		}

		if (draftAdsCount > 0) {
			mScreen.displayAdsRow("draft", draftAdsCount);
		} else {
			mScreen.showAdRow("draft", false);
		}
	}

	@Override
	public void onDestroy() { }

	private void startFetchPreviewAdsRequest() {
		// Each call issues a new request and adds its subscription to mSubscriptions; the request
		// is subscribed on the io scheduler.
		mSubscriptions.add(mAccountApi.getPreviewAds(NUMBER_OF_PREVIEW_ADS)
				.compose(mScreen.bindUntilDestroy())
				.subscribeOn(Schedulers.io())
				.subscribe(mFetchPreviewAdsSuccessAction, mFetchPreviewAdsFailureAction));
	}

	private void setUpSuccessActions() {
		mFetchPreviewAdsSuccessAction = new AdvertsSuccessAction<PreviewAdsResponse>(mEventBus) {
			@Override
			protected void onValidData(final PreviewAdsResponse response) {
				mPreviewAds = response.getPreviewAds();
				// An empty list hides the preview section instead of showing it, and either way
				// the searching indicator is turned off.
				if (!mPreviewAds.isEmpty()) {
					mScreen.displayPreviewAds(mPreviewAds);
				} else {
					mScreen.showPreviewAds(false);
				}
				mScreen.showSearching(false);
			}

			@Override
			protected void onInvalidData() {
				// Invalid data, network errors and error messages all end the same way: previews
				// hidden and the searching indicator off.
				mScreen.showPreviewAds(false);
				mScreen.showSearching(false);
			}
		};
	}

	private void setUpFailureActions() {
		mFetchPreviewAdsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
			@Override
			protected void onNetworkError() {
				mScreen.showPreviewAds(false);
				mScreen.showSearching(false);
			}

			@Override
			protected void onErrorMessage(@Nullable final String errorMessage) {
				mScreen.showPreviewAds(false);
				mScreen.showSearching(false);
			}
		};
	}

	/**
	 * Replaces the list that sold and withdraw events are matched against.
	 */
	public void setPreviewAds(final List<PreviewAd> ads) {
		mPreviewAds = ads;
	}
}
