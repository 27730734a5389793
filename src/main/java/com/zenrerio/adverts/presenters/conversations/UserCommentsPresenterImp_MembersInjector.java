/*
 * Fills the nine injected fields of UserCommentsPresenterImp, one Provider per field. create or
 * the constructor stores the providers. Each injectMembers call then asks every provider for a
 * value and assigns it straight to the presenter's public field, so the presenter must already
 * exist. A later injectMembers call overwrites anything the presenter's setters put there.
 */
package com.zenrerio.adverts.presenters.conversations;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import rx.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class UserCommentsPresenterImp_MembersInjector implements MembersInjector<UserCommentsPresenterImp> {
  /**
   * Providers are kept rather than values, so each injection reads a new get() result; whether
   * that is a new object or a shared one is up to the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<OldApi> oldApiProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  public UserCommentsPresenterImp_MembersInjector(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<XitiManager> xitiManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<OldApi> oldApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at the first injectMembers call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert oldApiProvider != null;
    this.oldApiProvider = oldApiProvider;
    assert oldErrorConverterProvider != null;
    this.oldErrorConverterProvider = oldErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor and returning the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<UserCommentsPresenterImp> create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<XitiManager> xitiManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<OldApi> oldApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {  
      return new UserCommentsPresenterImp_MembersInjector(contextProvider, resourcesProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider, oldApiProvider, oldErrorConverterProvider, ioThreadProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(UserCommentsPresenterImp instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are public; each value comes from its provider's
    // get() at this moment.
    instance.context = contextProvider.get();
    instance.resources = resourcesProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.xitiManager = xitiManagerProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.oldApi = oldApiProvider.get();
    instance.oldErrorConverter = oldErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
