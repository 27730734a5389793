/*
 * Sets the dependencies of a VerifySmsCodeSignUpPresenter. The constructor keeps ten javax.inject
 * providers, and each injectMembers call takes a value from every provider and writes it into the
 * matching field of the given presenter. create is a static shorthand for the constructor and
 * takes the providers in the same order. Nine fields receive the provider's current value. The
 * eventBus field receives a Dagger Lazy wrapper around its provider, so the EventBus itself is
 * fetched only when the presenter first asks that wrapper for it.
 */
package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import rx.Scheduler;

/**
 * The injector holds its providers for its whole lifetime, so one instance can inject any number
 * of presenters. Each injectMembers call asks the providers again rather than reusing values from
 * an earlier call.
 */
public final class VerifySmsCodeSignUpPresenter_MembersInjector
    implements MembersInjector<VerifySmsCodeSignUpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  /**
   * Supplies the Retrofit converter from an okhttp ResponseBody to an AdvertsBaseError, which the
   * presenter receives as newErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart. Swapping
   * the ioThread and mainThread arguments in the constructor or in create still compiles, but it
   * swaps the presenter's schedulers.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<EventBus> eventBusProvider;

  public VerifySmsCodeSignUpPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<EventBus> eventBusProvider) {
    // Java assert statements run only when assertions are enabled. With assertions off, a null
    // provider is stored here and fails later as a NullPointerException when injectMembers calls
    // get() on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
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
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(VerifySmsCodeSignUpPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value, so no provider is
    // called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. If one provider throws, the fields before it are
    // already set and the remaining fields keep their previous values.
    instance.context = contextProvider.get();
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.resources = resourcesProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.accountApi = accountApiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
    // Unlike the other nine fields, eventBus is not read with get() on its provider but through
    // dagger.internal.DoubleCheck.b.
    instance.eventBus = dagger.internal.DoubleCheck.lazy(eventBusProvider);
  }

  /**
   * Equivalent to calling the constructor. The arguments must follow its exact order, because Java
   * checks only the types and the two Scheduler parameters share a type.
   */
  public static MembersInjector<VerifySmsCodeSignUpPresenter> create(
      Provider<Context> contextProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<EventBus> eventBusProvider) {
    return new VerifySmsCodeSignUpPresenter_MembersInjector(
        contextProvider,
        activityLifecycleProvider,
        resourcesProvider,
        profileManagerProvider,
        accountApiProvider,
        subscriptionsProvider,
        newErrorConverterProvider,
        ioThreadProvider,
        mainThreadProvider,
        eventBusProvider);
  }
}
