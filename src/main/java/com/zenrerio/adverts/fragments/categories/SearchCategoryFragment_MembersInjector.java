/*
 * Fills every @Inject field of a SearchCategoryFragment from thirteen providers. The static create
 * factory passes them to the constructor, which stores them. injectMembers then takes one value
 * per field from the matching provider and writes it into the instance. It starts with the base
 * fragment's fields, set through that class's own static helpers, and ends with the fields
 * declared on SearchCategoryFragment. The two static inject methods at the end each set a single
 * field, in the same way those base-class helpers are used.
 */
package com.zenrerio.adverts.fragments.categories;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class SearchCategoryFragment_MembersInjector implements MembersInjector<SearchCategoryFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<AdViewHelper> mAdViewHelperProvider;

  private final Provider<OldApiHelper> mOldApiHelperProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  public SearchCategoryFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails only later, when its value is needed.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mFirebaseConfigManagerProvider != null;
    this.mFirebaseConfigManagerProvider = mFirebaseConfigManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mAdViewHelperProvider != null;
    this.mAdViewHelperProvider = mAdViewHelperProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  /**
   * Forwards the providers unchanged to the constructor, so the argument order here must match the
   * constructor's parameter order.
   */
  public static MembersInjector<SearchCategoryFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider) {
    return new SearchCategoryFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mFirebaseConfigManagerProvider, mEventBusProvider, mOldErrorConverterProvider, mAdViewHelperProvider, mOldApiHelperProvider, mListViewHelperProvider, mProfileManagerProvider);
  }

  @Override
  public final void injectMembers(SearchCategoryFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // For the base fragment's fields, the provider itself is handed to
    // AdvertsBaseFragment_MembersInjector's helpers. The remaining fields are assigned directly,
    // which requires them to be accessible from this package.
    com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mFirebaseConfigManager = mFirebaseConfigManagerProvider.get();
    ((CategoryFragment)instance).mEventBus = mEventBusProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    // This helper is the source of the viewed-ads query that SearchCategoryFragment.createAdapter
    // runs for the logged-in profile.
    instance.mAdViewHelper = mAdViewHelperProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    // createAdapter and handleAdViewedEvent both check this manager's logged-in state before
    // touching the viewed row.
    instance.mProfileManager = mProfileManagerProvider.get();
    // SearchCategoryFragment declares its own mEventBus, which hides the field of the same name in
    // CategoryFragment. The cast above therefore writes the superclass field, and this line writes
    // the subclass field. Each field gets a separate get() call on the same provider.
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mProfileManager; a null instance fails on the field write, without the explicit
   * check that injectMembers makes.
   */
  public static void injectMProfileManager(SearchCategoryFragment instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  /**
   * Writes only the field declared on SearchCategoryFragment, not the hidden CategoryFragment one
   * that injectMembers also sets through a cast.
   */
  public static void injectMEventBus(SearchCategoryFragment instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
