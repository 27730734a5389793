/*
 * Drives the discover screen. trackScreen tags the page for both analytics trackers.
 * fetchDiscoverSections shows the loading state, then runs one chain on the io scheduler that ends
 * in a callback on the main thread, and each callback hides the loading state first. The viewed-ad
 * id set is a field shared by the chain, the screen and getViewedAdIds. The dependencies are
 * public injected fields that are filled when inject() runs, so they are null before that call.
 */
package com.zenrerio.adverts.presenters.discover;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.discover.DiscoverSectionsResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.presenters.BaseActivityPresenter;
import com.zenrerio.adverts.screens.discover.DiscoverScreen;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Scheduler;

/**
 * Presenter for the discover feed. It reads the ids of the ads already viewed from the local
 * database, then fetches the discover sections near the given position and hands both to the
 * screen.
 */
public final class DiscoverPresenterImp extends BaseActivityPresenter<DiscoverScreen> {
  /**
   * Retry code handed to the screen's error bar.
   */
  public static final int FETCH_DISCOVER_SECTIONS = 1;

  @Inject @Named("ACTIVITY") public Context context;
  /**
   * Turns an error response body into AdvertsBaseError for the failure action.
   */
  @Inject @Named("new") public Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
  /**
   * The request runs on ioThread, and its results are delivered on mainThread.
   */
  @Inject @Named("io") public Scheduler ioThread;
  @Inject @Named("main") public Scheduler mainThread;
  @Inject public Resources resources;
  @Inject public XitiManager xitiManager;
  @Inject public AmplitudeManager amplitudeManager;
  @Inject public ProfileManager profileManager;
  @Inject public DiscoverApi discoverApi;
  @Inject public CompositeSubscriptionFactory subscriptions;
  @Inject public AdViewHelper adViewHelper;

  /**
   * One set instance lives as long as the presenter. It is handed to the helper, returned by the
   * error fallback and passed to the screen, so every fetch reuses it instead of replacing it.
   */
  private final HashSet<Long> viewedAdIds = new HashSet<>();

  public DiscoverPresenterImp(ActivityComponent component, DiscoverScreen screen) {
    super(component, screen);
  }

  @Override public void inject() {
    getActivityComponent().inject(this);
  }

  /**
   * Tags the page in Xiti with the discovery label and logs the discover-screen event in
   * Amplitude.
   */
  public void trackScreen() {
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(resources.getString(R.string.event_discovery)));
    amplitudeManager.logEvent(AmplitudeEventName.DISCOVER_SCREEN);
  }

  /**
   * Fetches the sections for the given position; without a position both are left out of the
   * request. The viewed ads are read first, and a failure to read them only leaves them unmarked.
   */
  public void fetchDiscoverSections(@Nullable Double latitude, @Nullable Double longitude) {
    getScreen().showLoading(true);
    // The steps run in order: read the viewed ids; on a read error, go on with the set as it
    // stands; then call the API. flatMap ignores the emitted value, and the screen gets the shared
    // set. bindUntilDestroy drops the chain when the screen is destroyed. subscribeOn puts the
    // work on ioThread, and observeOn brings the callbacks to mainThread, where views may be
    // touched.
    subscriptions.add(adViewHelper.getViewedAdIds(viewedAdIds)
        .onErrorReturn(error -> viewedAdIds)
        .flatMap(ids -> discoverApi.getDiscoverSections(
            latitude != null ? String.valueOf(latitude) : null,
            longitude != null ? String.valueOf(longitude) : null))
        .compose(getScreen().<DiscoverSectionsResponse>bindUntilDestroy())
        .subscribeOn(ioThread)
        .observeOn(mainThread)
        .subscribe(new AdvertsSuccessAction<DiscoverSectionsResponse>() {
          // Clears any earlier error bar before drawing, since a retry may follow a failure.
          @Override protected void onValidData(DiscoverSectionsResponse data) {
            getScreen().showLoading(false);
            getScreen().hideError();
            getScreen().displaySections(data.getSections(), viewedAdIds);
          }

          // The response has no usable data, so the screen shows the generic text with the retry
          // code.
          @Override protected void onInvalidData() {
            getScreen().showLoading(false);
            getScreen().displayError(resources.getString(R.string.error_getting_search_results), FETCH_DISCOVER_SECTIONS);
          }
        }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, context) {
          // No connection: the screen offers a retry that hands back FETCH_DISCOVER_SECTIONS.
          @Override protected void onNetworkError() {
            getScreen().showLoading(false);
            getScreen().onNetworkError(FETCH_DISCOVER_SECTIONS);
          }

          @Override protected void onErrorMessage(@Nullable String errorMessage) {
            getScreen().showLoading(false);
            // A null server message falls back to the generic error text.
            getScreen().displayError(errorMessage != null ? errorMessage
                : resources.getString(R.string.error_getting_search_results), FETCH_DISCOVER_SECTIONS);
          }
        }));
  }

  /**
   * Returns the live shared set, not a copy, so changes a caller makes reach the screen with the
   * next displaySections call.
   */
  public HashSet<Long> getViewedAdIds() {
    return viewedAdIds;
  }
}
