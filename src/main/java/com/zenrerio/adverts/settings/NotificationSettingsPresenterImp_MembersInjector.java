/*
 * Fills the ten dependency fields of a NotificationSettingsPresenterImp that already exists.
 * create wraps the constructor, which keeps one Provider for each dependency. injectMembers
 * resolves every provider once per call and assigns each result straight into the matching
 * presenter field. The presenter has to be constructed first and injected before it reads any of
 * these fields, because until then they hold their default values. The injector holds only
 * providers, so one instance can serve many presenters.
 */
package com.zenrerio.adverts.settings;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import rx.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NotificationSettingsPresenterImp_MembersInjector implements MembersInjector<NotificationSettingsPresenterImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationApiHelper> notificationApiHelperProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  /**
   * This converts an okhttp ResponseBody into an AdvertsBaseError and is matched by its full
   * generic type. A Converter bound with other type arguments would not satisfy it.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  /**
   * ioThread and mainThread have the same type, Provider<Scheduler>, so the compiler cannot tell
   * them apart. Swapping these two arguments in the constructor or in create still compiles, and
   * each field would receive the other's scheduler.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NotificationSettingsPresenterImp_MembersInjector(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationApiHelper> notificationApiHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {  
    // The asserts run only with assertions enabled. Otherwise a null provider is stored and fails
    // with NullPointerException at its get() call inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert notificationApiProvider != null;
    this.notificationApiProvider = notificationApiProvider;
    assert notificationApiHelperProvider != null;
    this.notificationApiHelperProvider = notificationApiHelperProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  public static MembersInjector<NotificationSettingsPresenterImp> create(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationApiHelper> notificationApiHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {  
    // Each call to create builds a fresh injector. The ten arguments are passed on positionally,
    // in the constructor's order.
    return new NotificationSettingsPresenterImp_MembersInjector(contextProvider, resourcesProvider, xitiManagerProvider, analyticsManagerProvider, notificationApiProvider, notificationApiHelperProvider, subscriptionsProvider, newErrorConverterProvider, ioThreadProvider, mainThreadProvider);
  }

  @Override
  public final void injectMembers(NotificationSettingsPresenterImp instance) {
    // A null presenter is rejected before any provider is resolved, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run top to bottom. If a get() throws, the fields above it keep their new
    // values and the fields below keep their old ones, which leaves the presenter partly injected.
    // Calling injectMembers again calls all ten get() methods again and overwrites every field.
    instance.context = contextProvider.get();
    instance.resources = resourcesProvider.get();
    instance.xitiManager = xitiManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.notificationApi = notificationApiProvider.get();
    instance.notificationApiHelper = notificationApiHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
  }
}
