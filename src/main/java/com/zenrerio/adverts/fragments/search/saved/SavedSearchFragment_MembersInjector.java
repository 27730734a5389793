/*
 * Injects the dependencies of a SavedSearchFragment through Dagger's MembersInjector interface.
 * Ten providers are taken in once, through create or the constructor, and kept for the life of
 * this object. Each call to injectMembers then pulls one value from every provider and writes it
 * into the fragment. Fields declared higher in the class hierarchy are filled through the static
 * helpers of AdvertsBaseFragment_MembersInjector and BaseEditModeFragment_MembersInjector. The
 * three static inject methods at the end let other injectors fill this fragment's own fields one
 * at a time.
 */
package com.zenrerio.adverts.fragments.search.saved;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.fragments.BaseEditModeFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import com.squareup.leakcanary.RefWatcher;

/**
 * Keeps providers rather than values, so each injectMembers call asks every provider again instead
 * of reusing a value from an earlier injection.
 */
public final class SavedSearchFragment_MembersInjector implements MembersInjector<SavedSearchFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Supplies the converter that turns a raw error response body into an AdvertsBaseError, and it
   * is stored in mNewErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<SavedSearchApi> mSavedSearchApiProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  public SavedSearchFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<SavedSearchApi> mSavedSearchApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // An assert is checked only when assertions are enabled, so a null provider can still be
    // stored here. It then fails with a NullPointerException on its first get() inside
    // injectMembers.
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
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mSavedSearchApiProvider != null;
    this.mSavedSearchApiProvider = mSavedSearchApiProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  /**
   * Static factory that passes all ten providers straight to the constructor in the same order.
   * Two arguments of the same generic type would compile if swapped, so the order is the only
   * thing that pairs each provider with its field.
   */
  public static MembersInjector<SavedSearchFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<SavedSearchApi> mSavedSearchApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new SavedSearchFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mEventBusProvider,
        mNewErrorConverterProvider,
        mSavedSearchApiProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(SavedSearchFragment instance) {
    // Rejects a null fragment at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first and the fragment's own fields last; each line calls exactly one
    // get() on its provider.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // These two inherited fields are assigned directly instead of through a helper, so they must
    // stay visible to this class for it to compile.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // The event bus lives on the edit-mode base class, so its helper is used rather than a direct
    // field write.
    BaseEditModeFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSavedSearchApi = mSavedSearchApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers skip the null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMNewErrorConverter(SavedSearchFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMSavedSearchApi(SavedSearchFragment instance,
      Provider<SavedSearchApi> mSavedSearchApiProvider) {
    instance.mSavedSearchApi = mSavedSearchApiProvider.get();
  }

  public static void injectMListViewHelper(SavedSearchFragment instance,
      Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }
}
