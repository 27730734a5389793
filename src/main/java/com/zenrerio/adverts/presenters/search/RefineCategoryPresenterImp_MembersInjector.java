/*
 * Copies four dependencies into a RefineCategoryPresenterImp from Dagger providers. The
 * constructor, or the static create factory, keeps the providers, and injectMembers reads one
 * value from each and writes it straight into the presenter's public fields. Until that has run,
 * the presenter's getters for these fields throw an uninitialized-property exception, so injection
 * must come before any request the presenter starts.
 */
package com.zenrerio.adverts.presenters.search;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Scheduler;

public final class RefineCategoryPresenterImp_MembersInjector implements MembersInjector<RefineCategoryPresenterImp> {
  private final Provider<OldApiHelper> oldApiHelperProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  public RefineCategoryPresenterImp_MembersInjector(
      Provider<OldApiHelper> oldApiHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert oldApiHelperProvider != null;
    this.oldApiHelperProvider = oldApiHelperProvider;
    assert oldErrorConverterProvider != null;
    this.oldErrorConverterProvider = oldErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<RefineCategoryPresenterImp> create(
      Provider<OldApiHelper> oldApiHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    return new RefineCategoryPresenterImp_MembersInjector(
        oldApiHelperProvider, oldErrorConverterProvider, ioThreadProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(RefineCategoryPresenterImp instance) {
    if (instance == null) {
      // A null instance fails here, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so the provider decides whether values are shared; the
    // fields are set directly, not through the presenter's setters.
    instance.oldApiHelper = oldApiHelperProvider.get();
    instance.oldErrorConverter = oldErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
