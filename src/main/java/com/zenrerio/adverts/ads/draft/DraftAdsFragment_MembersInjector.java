/*
 * A Dagger MembersInjector for DraftAdsFragment. It holds one Provider per injected field, built
 * once through create, and on every injectMembers call it resolves each provider at that moment.
 * Some fields are set through static helpers on AdvertsBaseFragment_MembersInjector and
 * BaseEditModeFragment_MembersInjector, which receive the provider itself. Others are assigned
 * straight onto the instance. The event bus provider feeds two fields, so it is used twice per
 * injection.
 */
package com.zenrerio.adverts.ads.draft;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.fragments.BaseEditModeFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Fills the fields of AdvertsBaseFragment and BaseEditModeFragment first, then the draft list's own.
 */
public final class DraftAdsFragment_MembersInjector implements MembersInjector<DraftAdsFragment> {
  /**
   * No provider is read until injectMembers. Storing providers rather than values lets each
   * injection get whatever its binding yields at that time.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * Feeds both the base-class bus field, through the helper, and the fragment's own bus field.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<DraftAdsManager> mDraftAdsManagerProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  /**
   * The parameter order is the same as in create and matches the field order.
   */
  public DraftAdsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // assert runs only when the JVM has assertions enabled; otherwise a null provider is stored
    // and fails later, at the first get().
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
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mDraftAdsHelperProvider != null;
    this.mDraftAdsHelperProvider = mDraftAdsHelperProvider;
    assert mDraftAdsManagerProvider != null;
    this.mDraftAdsManagerProvider = mDraftAdsManagerProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  /**
   * A static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<DraftAdsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new DraftAdsFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mEventBusProvider,
        mAmplitudeManagerProvider,
        mDraftAdsHelperProvider,
        mDraftAdsManagerProvider,
        mListViewHelperProvider,
        mScreenUtilsProvider);
  }

  @Override
  public void injectMembers(DraftAdsFragment instance) {
    // Injecting into null fails fast with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers are handed the provider itself rather than a resolved value.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are written directly, so they must stay accessible from this
    // package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // DraftAdsFragment declares its own mEventBus beside BaseEditModeFragment's: both get the bus.
    BaseEditModeFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    // The provider is read again for this field, separately from the helper call above.
    instance.mEventBus = mEventBusProvider.get();
    // The fragment's own dependencies come last, with one get() each per injection.
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    // Nothing here checks a provider's result for null; each value is stored as returned.
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
