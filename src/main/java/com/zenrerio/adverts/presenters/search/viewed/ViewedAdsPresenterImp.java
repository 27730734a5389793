/*
 * Loads the ids of ads the current profile has viewed from a local store, then fetches the
 * matching ads from the search API twenty ids at a time and hands them to the screen. The database
 * load builds or resets a Pagination and, unless there are no ids, starts the first fetch. Each
 * successful fetch appends to mViewedAds, advances the page and redraws the screen. mViewedAdIds,
 * mViewedAds and mPagination are shared by the database callback, the fetch and the success
 * action, so a page fetch relies on a database load having run first. Both streams are bound to
 * the fragment and end when it is destroyed.
 */
package com.zenrerio.adverts.presenters.search.viewed;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.search.ViewedAdsScreen;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Allow user to view the ads that have previously been viewed
 */
public class ViewedAdsPresenterImp extends BaseFragmentPresenter<ViewedAdsScreen> implements ViewedAdsPresenter {

  /**
   * Page size used both for the page count and for slicing mViewedAdIds; 100 ids give ceil(100 /
   * 20) = 5 pages.
   */
  private static final int ADS_PER_PAGE = 20;
  /**
   * Passed to getViewedAdIds together with the profile id; the list is not trimmed to it anywhere
   * else here.
   */
  private static final int MAX_ADS_TO_SHOW = 100;

  @Inject Timber.Tree mTimber;
  @Inject AdViewHelper mAdViewHelper;
  @Inject ProfileManager mProfileManager;
  @Inject AnalyticsManager mAnalyticsManager;
  @Inject XitiManager mXitiManager;
  @Inject BaseSkupeNetManager mSkupeNetManager;
  @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
  @Inject OldApiHelper mOldApiHelper;
  @Inject SearchApi mSearchApi;
  @Inject CompositeSubscriptionFactory mSubscriptions;
  @Inject Resources mResources;

  /**
   * Ids from the last database load, in the order the helper returns them; pages are cut from this
   * list by position.
   */
  private LinkedList<Long> mViewedAdIds;
  /**
   * Null until the first database load succeeds, then reused and reset by every later reload.
   */
  private Pagination mPagination;
  /**
   * Collects the ads of all fetched pages; this same instance is handed to the screen and returned
   * by getViewedAds.
   */
  private List<AdvertSR> mViewedAds;
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetViewedAdsFailureAction;

  private AdvertsSuccessAction<MyAdsResponse> mGetViewedAdsSuccessAction =
      new AdvertsSuccessAction<MyAdsResponse>() {
        @Override
        protected void onValidData(MyAdsResponse response) {
          // Page 0 means a first load or a refresh, so earlier results are dropped rather than
          // shown twice.
          if (mPagination.getCurrentPage() == 0) {
            mViewedAds.clear();
          }
          mViewedAds.addAll(response.getAds());
          // Advance only after appending, since later page slices start at the current page
          // times the page size.
          mPagination.setCurrentPage(mPagination.getNextPage());
          mSkupeNetManager.clearTrackedUrlCache();
          mScreen.displayViewedAds(mViewedAds, mPagination);
          mScreen.showSwipeRefreshing(false);
          final String title = mResources.getString(R.string.page_view_recently_viewed_ads);
          mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(title).levelTwoSite(LevelTwoSite.RECENTLY_VIEWED_ADS).pageType(PageType.SEARCH_RESULTS));
          mAnalyticsManager.trackScreen(title);
        }

        // On invalid data nothing happens: the page is not advanced and the screen is not updated.
        @Override
        protected void onInvalidData() {
        }
      };

  /**
   * The lists are created before getViewedAdsFromDb runs, because it passes mViewedAdIds to the
   * helper and later replaces it with the result.
   */
  public ViewedAdsPresenterImp(@NonNull ViewedAdsScreen screen) {
    super(screen);
    setUpFailureActions();
    mViewedAds = new LinkedList<>();
    mViewedAdIds = new LinkedList<>();
    getViewedAdsFromDb();
  }

  @Override
  public void inject(FragmentPresenterComponent component) {
    component.inject(this);
  }

  /**
   * Reloads the ids and resets paging to page 0, so the next successful fetch replaces the
   * displayed list instead of appending to it.
   */
  @Override
  public void refreshScreen() {
    getViewedAdsFromDb();
  }

  @Override
  public void fetchViewedAds() {
    if (mPagination.hasMorePages()) {
      mSubscriptions.add(mSearchApi.getSearchResultAds(getNextPageOfAdIds())
          .compose(((RxFragment) mScreen.getAsFragment()).bindUntilEvent(FragmentEvent.DESTROY))
          .subscribeOn(Schedulers.io())
          .subscribe(mGetViewedAdsSuccessAction, mGetViewedAdsFailureAction));
    }
  }

  @Override
  public @NonNull List<AdvertSR> getViewedAds() {
    return mViewedAds;
  }

  @Override
  public @NonNull Pagination getPagination() {
    return mPagination;
  }

  /**
   * Reads the viewed ad ids on the io scheduler and handles the result on the main thread, where
   * the screen is updated.
   */
  private void getViewedAdsFromDb() {
    mSubscriptions.add(mAdViewHelper.getViewedAdIds(mViewedAdIds, mProfileManager.getPrivateProfile().getId(), MAX_ADS_TO_SHOW)
        .compose(((RxFragment) mScreen.getAsFragment()).bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adIds -> {
          mViewedAdIds = adIds;
          if (mPagination == null) mPagination = new Pagination();
          // Integer ceiling of the page count: 45 ids give ceil(2.25) = 3 pages, and 0 ids give 0
          // pages.
          mPagination.setTotalPages((int) Math.ceil(adIds.size() / (double) ADS_PER_PAGE));
          mPagination.setResultsPerPage(ADS_PER_PAGE);
          mPagination.setTotalResults(adIds.size());
          // Resetting to page 0 makes the next fetch start at the first slice and makes its
          // success clear the old ads.
          mPagination.setCurrentPage(0);
          // With no ids no request is made; only the empty view is shown.
          if (mViewedAdIds.isEmpty()) mScreen.showNoContentView();
          else fetchViewedAds();
        }, e -> {
          mTimber.e("Viewed Ads - Failed to load viewed ads. " + e.getMessage());
          mScreen.displayToast("Failed to load viewed ads.");
          // A failed load closes the hosting activity instead of showing an empty list.
          mScreen.endParentActivity();
        }));
  }

  /**
   * Gets the ids of the next page of ads
   *
   * @return the ad ids of the next page
   */
  private List<Long> getNextPageOfAdIds() {
    int start;
    int end;
    // Later pages start at page * 20, not after the ads already received. With 45 ids the
    // slices are [0,20), [20,40) and [40,45).
    if (mPagination.getCurrentPage() == 0) {
      start = 0;
      end = mViewedAdIds.size() < ADS_PER_PAGE ? mViewedAdIds.size() : ADS_PER_PAGE;
    } else {
      start = mPagination.getCurrentPage() * ADS_PER_PAGE;
      end = start + ADS_PER_PAGE > mViewedAdIds.size() ? mViewedAdIds.size() : start + ADS_PER_PAGE;
    }
    // subList returns a view of mViewedAdIds, which is passed straight to the search request.
    return mViewedAdIds.subList(start, end);
  }

  /**
   * Built once in the constructor with the fragment's context at that moment; network failures go
   * to onNetworkError, and other errors show their message followed by the empty view.
   */
  private void setUpFailureActions() {
    mGetViewedAdsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mScreen.getAsFragment().getContext()) {
      @Override
      protected void onNetworkError() {
        mScreen.onNetworkError();
      }

      @Override
      protected void onErrorMessage(@Nullable String message) {
        mScreen.displayFetchViewedAdsError(message);
        mScreen.showNoContentView();
      }
    };
  }
}
