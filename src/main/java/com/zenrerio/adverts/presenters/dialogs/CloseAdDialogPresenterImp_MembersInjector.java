/*
 * Fills the dependency fields of a CloseAdDialogPresenterImp from eleven Dagger providers. The
 * providers are captured once, through the constructor or create. Later, injectMembers pulls a
 * value from each provider and writes it straight into the matching presenter field, so one
 * injector can serve any number of presenter instances. The static injectM methods do the same for
 * a single field, using a provider the caller passes in. Because these are direct field
 * assignments, the presenter's fields must stay accessible from this package or this class stops
 * compiling.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class CloseAdDialogPresenterImp_MembersInjector implements MembersInjector<CloseAdDialogPresenterImp> {
  private final Provider<Context> mContextProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  /**
   * The generic type must match the presenter's mNewErrorConverter field exactly, or the
   * assignment in injectMembers will not compile.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  /**
   * Each assert only runs when Java assertions are enabled. With them disabled, a null provider is
   * stored silently and only fails later, when injectMembers calls get on it.
   */
  public CloseAdDialogPresenterImp_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mAdvertApiHelperProvider != null;
    this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
  }

  /**
   * Adds nothing to the constructor beyond returning the injector typed as the MembersInjector
   * interface. It takes the same eleven providers in the same order.
   */
  public static MembersInjector<CloseAdDialogPresenterImp> create(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    return new CloseAdDialogPresenterImp_MembersInjector(mContextProvider, mResourcesProvider, mProfileManagerProvider, mAdvertsCacheProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mNewErrorConverterProvider, mAdvertApiHelperProvider, mSubscriptionsProvider, mEventBusProvider, mTimeUtilsProvider);
  }

  @Override
  public final void injectMembers(CloseAdDialogPresenterImp instance) {
    // A null instance is rejected before any provider is touched, so no get call runs for an
    // injection that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get call per field on every injection. If a
    // provider throws, the fields before it are already set and the ones after it keep their
    // previous values.
    instance.mContext = mContextProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check on the instance. Java evaluates the provider's
   * get before the null target is detected, so get still runs and the field write then throws
   * NullPointerException.
   */
  public static void injectMContext(CloseAdDialogPresenterImp instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMResources(CloseAdDialogPresenterImp instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMProfileManager(CloseAdDialogPresenterImp instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertsCache(CloseAdDialogPresenterImp instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMAnalyticsManager(CloseAdDialogPresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(CloseAdDialogPresenterImp instance,
      Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Reads the converter provider once and replaces whatever converter the presenter held.
   */
  public static void injectMNewErrorConverter(CloseAdDialogPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAdvertApiHelper(CloseAdDialogPresenterImp instance,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  public static void injectMSubscriptions(CloseAdDialogPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMEventBus(CloseAdDialogPresenterImp instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Follows the same pattern as the other single-field injectors: one get call, then an
   * unconditional overwrite of mTimeUtils.
   */
  public static void injectMTimeUtils(CloseAdDialogPresenterImp instance,
      Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }
}
