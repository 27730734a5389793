/*
 * Fills the dependency fields of a VerifySmsNumberPaymentPresenter that already exists, as a
 * Dagger MembersInjector. The eleven providers are captured once, through the constructor or the
 * static create, and kept for the injector's lifetime. Each injectMembers call then asks every
 * provider for a value and writes it straight into the matching presenter field. Nothing but the
 * providers is kept between calls, so one injector can serve many presenters.
 */
package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * The presenter fields are assigned directly rather than through setters, so they must be visible
 * from this package.
 */
public final class VerifySmsNumberPaymentPresenter_MembersInjector
    implements MembersInjector<VerifySmsNumberPaymentPresenter> {
  /**
   * The Provider is held instead of a resolved value, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VerifySmsClient> verifySmsClientProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;
  private final Provider<Scheduler> ioThreadProvider;
  private final Provider<Scheduler> mainThreadProvider;

  public VerifySmsNumberPaymentPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VerifySmsClient> verifySmsClientProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at its first get() in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert verifySmsClientProvider != null;
    this.verifySmsClientProvider = verifySmsClientProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, with no caching, so
   * two calls give two independent injectors.
   */
  public static MembersInjector<VerifySmsNumberPaymentPresenter> create(
      Provider<Context> contextProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VerifySmsClient> verifySmsClientProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new VerifySmsNumberPaymentPresenter_MembersInjector(
        contextProvider,
        activityLifecycleProvider,
        resourcesProvider,
        profileManagerProvider,
        eventBusProvider,
        verifySmsClientProvider,
        accountApiProvider,
        subscriptionsProvider,
        newErrorConverterProvider,
        ioThreadProvider,
        mainThreadProvider);
  }

  /**
   * Every injectable field is overwritten, even one already set, so injecting the same presenter
   * twice replaces the earlier values.
   */
  @Override
  public final void injectMembers(VerifySmsNumberPaymentPresenter instance) {
    // Rejecting null here gives a clear message instead of a bare NullPointerException at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() each. If a provider throws, the fields
    // above it are already set and those below keep their old values.
    instance.context = contextProvider.get();
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.resources = resourcesProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.verifySmsClient = verifySmsClientProvider.get();
    instance.accountApi = accountApiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
  }
}
