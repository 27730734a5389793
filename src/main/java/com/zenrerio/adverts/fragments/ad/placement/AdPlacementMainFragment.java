/*
 * Shows the main ad-placement screen and, when a category is already chosen, fetches place-ad
 * options for the form's category and ad type before building the screen. getInstance stores that
 * choice in the arguments, and onPlaceAdvertFormLoaded reads it to pick between a network fetch
 * and an immediate setup. Results reach a success action made in the constructor or a failure
 * action made in onActivityCreated. Failures show an error tagged PLACE_AD_OPTIONS, whose button
 * routes back through actionButtonClicked to rerun the same load.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class AdPlacementMainFragment extends AdPlacementBaseMainFragment {

	@Inject AdvertApi mAdvertApi;
	@Inject CompositeSubscriptionFactory mSubscriptions;
	/**
	 * The "new" qualifier picks which converter binding is injected; it is handed to the failure
	 * action to read error bodies as AdvertsBaseError.
	 */
	@Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

	private AdvertsSuccessAction<List<AdPlacementFormOption>> mPlaceAdOptionsSuccessAction;
	/**
	 * Stays null until setUpFailureActions runs, since building it needs getBaseActivity().
	 */
	private AdvertsFailureAction<Throwable, AdvertsBaseError> mPlaceAdOptionsFailureAction;

	public AdPlacementMainFragment() {
		mPlaceAdOptionsSuccessAction = new AdvertsSuccessAction<List<AdPlacementFormOption>>() {
			@Override
			protected void onValidData(List<AdPlacementFormOption> adPlacementOptions) {
				setContentLoaded();
				mLoadingScreen.showLoading(false);
				// Options go to the form before updateSectionsRightText and setUpScreen, the same
				// pair the no-category path calls directly.
				mPlaceAdvertForm.setFormOptions(adPlacementOptions);

				updateSectionsRightText();
				setUpScreen();
			}

			@Override
			protected void onInvalidData() {
				timber.e(AdPlacementFormOption.class.getName() + " is null in " + AdPlacementCategoriesFragment.class.getName());

				mLoadingScreen.showLoading(false);
				// No ErrorActionCode is given here, so this path offers no retry through
				// actionButtonClicked.
				showToast(R.string.error_fetching_ad_options);
			}
		};
	}

	public static AdPlacementMainFragment getInstance(boolean categoryStillSelected) {
		AdPlacementMainFragment placePhotosFragment = new AdPlacementMainFragment();

		Bundle args = new Bundle();
		// The key must match the one read in onPlaceAdvertFormLoaded; for example,
		// getInstance(false) skips the options request entirely.
		args.putBoolean("CategorySelected", categoryStillSelected);
		placePhotosFragment.setArguments(args);

		return placePhotosFragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs before the superclass call so the failure action exists before any options request
		// can subscribe with it.
		setUpFailureActions();

		super.onActivityCreated(savedInstanceState);

		String pageTag = getString(R.string.page_view_ad_placement_main_screen);
		xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageTag).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
		analyticsManager.trackScreen(pageTag);
	}

	@Override
	protected void onPlaceAdvertFormLoaded() {
		// A missing argument reads as false, which takes the no-fetch path.
		boolean categorySelected = getArguments().getBoolean("CategorySelected", false);

		if(categorySelected) {
			hideError();

			// RxLifecycle drops the request on DESTROY, and it is subscribed on the io scheduler;
			// each retry adds a new subscription to mSubscriptions.
			mSubscriptions.add(mAdvertApi
					.getPlaceAdOptions(mPlaceAdvertForm.getCategory(), mPlaceAdvertForm.getAdType())
					.compose(bindUntilEvent(FragmentEvent.DESTROY))
					.subscribeOn(Schedulers.io())
					.subscribe(mPlaceAdOptionsSuccessAction, mPlaceAdOptionsFailureAction));
		} else {
			mLoadingScreen.showLoading(false);

			updateSectionsRightText();
			setUpScreen();
		}
	}

	@Override
	public void setToolbarTitle() {
		setToolbarTitle(R.string.title_your_listing);
	}

	@Override
	public void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@Override
	public void actionButtonClicked(int actionButtonId) {
		super.actionButtonClicked(actionButtonId);

		switch (actionButtonId) {
			// retry after a failed options request
			case ErrorActionCode.PLACE_AD_OPTIONS:
				onPlaceAdvertFormLoaded();
				break;
		}
	}

	/**
	 * The id PLACE_AD_OPTIONS passed to onNetworkError and displayError must match its case in
	 * actionButtonClicked; that case reruns onPlaceAdvertFormLoaded as the retry.
	 */
	private void setUpFailureActions() {
		mPlaceAdOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
			@Override
			protected void onNetworkError() {
				mLoadingScreen.showLoading(false);
				AdPlacementMainFragment.this.onNetworkError(ErrorActionCode.PLACE_AD_OPTIONS);
			}

			@Override
			protected void onErrorMessage(@Nullable String errorMessage) {
				mLoadingScreen.showLoading(false);
				if (errorMessage == null) {
					// A null message falls back to the generic options error, so displayError
					// always receives text.
					errorMessage = AdPlacementMainFragment.this.getString(R.string.error_fetching_ad_options);
				}
				AdPlacementMainFragment.this.displayError(errorMessage, ErrorActionCode.PLACE_AD_OPTIONS);
			}
		};
	}

}
