/*
 * Fills the ten injected fields of a RelistAdDialogPresenterImp from Dagger providers captured
 * when the injector is built. create and the constructor only store the providers. injectMembers
 * then pulls one value from each and writes it into the presenter's package-visible fields. The
 * static inject methods set one field each from a given provider without needing an injector
 * instance. The presenter calls through these fields without null checks, so they must all be set
 * before its request or tracking methods run.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class RelistAdDialogPresenterImp_MembersInjector
    implements MembersInjector<RelistAdDialogPresenterImp> {
  /**
   * One provider per presenter field; each type parameter must match its field type exactly,
   * including the generic converter type.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<ProfileManager> mProfileManagerProvider;
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<XitiManager> mXitiManagerProvider;
  /**
   * Fills the field the presenter marks with the "new" name, which the presenter passes to its
   * failure handler for turning an error response body into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>
      mNewErrorConverterProvider;
  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<EventBus> mEventBusProvider;

  public RelistAdDialogPresenterImp_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException when injectMembers first calls get on it.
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
  }

  /**
   * Gives the same result as calling the constructor, so arguments must follow the constructor's
   * order, starting with the context provider.
   */
  public static MembersInjector<RelistAdDialogPresenterImp> create(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider) {
    return new RelistAdDialogPresenterImp_MembersInjector(
        mContextProvider,
        mResourcesProvider,
        mProfileManagerProvider,
        mAdvertsCacheProvider,
        mAnalyticsManagerProvider,
        mXitiManagerProvider,
        mNewErrorConverterProvider,
        mAdvertApiHelperProvider,
        mSubscriptionsProvider,
        mEventBusProvider);
  }

  @Override
  public final void injectMembers(RelistAdDialogPresenterImp instance) {
    // A null presenter is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get on each provider again, so injecting two presenters asks each
    // provider twice; whether they then share an object is up to the provider. The write order has
    // no effect, since none of these assignments reads another field.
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
  }

  /**
   * These single-field setters have no null check on the presenter, so a null instance fails with
   * a plain NullPointerException on the field write.
   */
  public static void injectMContext(
      RelistAdDialogPresenterImp instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMResources(
      RelistAdDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMProfileManager(
      RelistAdDialogPresenterImp instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertsCache(
      RelistAdDialogPresenterImp instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMAnalyticsManager(
      RelistAdDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(
      RelistAdDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMNewErrorConverter(
      RelistAdDialogPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    // If this runs after the presenter's failure handler was built, that handler was constructed
    // with the earlier converter value, not this one.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAdvertApiHelper(
      RelistAdDialogPresenterImp instance, Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  public static void injectMSubscriptions(
      RelistAdDialogPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMEventBus(
      RelistAdDialogPresenterImp instance, Provider<EventBus> mEventBusProvider) {
    // Sets only the event bus on which the presenter posts a relist event after a cached sold or
    // withdrawn ad becomes active.
    instance.mEventBus = mEventBusProvider.get();
  }
}
