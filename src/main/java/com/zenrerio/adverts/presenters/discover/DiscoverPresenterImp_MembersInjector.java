/*
 * Dagger MembersInjector that fills eleven package-visible fields of a DiscoverPresenterImp from
 * eleven Providers given to the constructor or to the static create factory. The injected values
 * cover an Android Context and Resources, a Retrofit converter for error bodies, two RxJava
 * Schedulers, the Xiti and Amplitude managers, a ProfileManager, the DiscoverApi, a
 * CompositeSubscriptionFactory and an AdViewHelper. Unlike the dialog injectors, it has no
 * per-field static inject methods, so injectMembers is the only way this class sets a field.
 */
package com.zenrerio.adverts.presenters.discover;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Scheduler;

public final class DiscoverPresenterImp_MembersInjector implements MembersInjector<DiscoverPresenterImp> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a Retrofit Converter that turns an OkHttp ResponseBody into an AdvertsBaseError; the
   * presenter receives the converter itself, not an already converted error.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  /**
   * The two Scheduler providers have the same type, so only argument position tells them apart:
   * swapping ioThreadProvider and mainThreadProvider in a constructor or create call still
   * compiles but hands the presenter each other's scheduler.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<DiscoverApi> discoverApiProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  public DiscoverPresenterImp_MembersInjector(Provider<Context> contextProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Resources> resourcesProvider, Provider<XitiManager> xitiManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DiscoverApi> discoverApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    // Each null check runs only with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException at its first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert discoverApiProvider != null;
    this.discoverApiProvider = discoverApiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert adViewHelperProvider != null;
    this.adViewHelperProvider = adViewHelperProvider;
  }

  public static MembersInjector<DiscoverPresenterImp> create(
      Provider<Context> contextProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<Resources> resourcesProvider,
      Provider<XitiManager> xitiManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DiscoverApi> discoverApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    // Arguments pass through in exactly the constructor's order, so a new dependency has to be
    // added at the same position in both parameter lists.
    return new DiscoverPresenterImp_MembersInjector(contextProvider, newErrorConverterProvider, ioThreadProvider, mainThreadProvider, resourcesProvider, xitiManagerProvider, amplitudeManagerProvider, profileManagerProvider, discoverApiProvider, subscriptionsProvider, adViewHelperProvider);
  }

  @Override
  public final void injectMembers(DiscoverPresenterImp instance) {
    // A null target throws before any of the eleven providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom; if one provider throws, the fields above it are already set
    // and those below are left as they were.
    instance.context = contextProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
    instance.resources = resourcesProvider.get();
    instance.xitiManager = xitiManagerProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.discoverApi = discoverApiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.adViewHelper = adViewHelperProvider.get();
  }
}
