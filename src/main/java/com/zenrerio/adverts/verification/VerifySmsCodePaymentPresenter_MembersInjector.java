/*
 * Fills ten fields of a VerifySmsCodePaymentPresenter from providers captured at construction.
 * create forwards its arguments unchanged to the constructor. injectMembers rejects a null
 * presenter, then assigns the fields one by one. Nine fields receive a single value from get() at
 * injection time. eventBus is given a lazy wrapper instead, which matches the presenter reading it
 * through getEventBus().get() only when a verification succeeds.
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

public final class VerifySmsCodePaymentPresenter_MembersInjector
    implements MembersInjector<VerifySmsCodePaymentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  /**
   * This is Retrofit's converter type for turning an error ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * ioThreadProvider and mainThreadProvider share the type Scheduler, so they must be passed in this
   * order. Swapping them still compiles.
   */
  public VerifySmsCodePaymentPresenter_MembersInjector(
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
    // The null checks depend on JVM assertions being enabled; when they are disabled, a null
    // provider is kept until injectMembers calls get() on it.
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

  /**
   * create and the constructor take the same ten parameters in the same order, and create passes
   * them through one for one.
   */
  public static MembersInjector<VerifySmsCodePaymentPresenter> create(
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
    return new VerifySmsCodePaymentPresenter_MembersInjector(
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

  @Override
  public void injectMembers(VerifySmsCodePaymentPresenter instance) {
    // A null presenter fails here with this message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.resources = resourcesProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.accountApi = accountApiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    // The IO and main schedulers are told apart only by position. If their providers were
    // exchanged, the presenter's subscribeOn(getIoThread()) would start API calls on the main
    // scheduler.
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
    // DoubleCheck.lazy defers the EventBus lookup until the first get() on the returned Lazy and
    // returns that same instance on every later get().
    instance.eventBus = dagger.internal.DoubleCheck.lazy(eventBusProvider);
  }
}
