/*
 * Populates the injected fields of an already constructed VerifySmsNumberSignUpPresenter. Eleven
 * providers are handed in once, through the constructor or create, and kept. Each injectMembers
 * call pulls one value from each provider and assigns it to the presenter field of the same name.
 * The injector holds nothing else, so it can be reused across presenters. Those fields stay unset
 * until it has run, so it must run before the presenter reads them.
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
 * Writes the presenter's fields directly, so they must be non-private and reachable from this
 * package.
 */
public final class VerifySmsNumberSignUpPresenter_MembersInjector
    implements MembersInjector<VerifySmsNumberSignUpPresenter> {
  /**
   * Holding the Provider defers every lookup to injectMembers. Whether repeated injections receive
   * the same object depends on each provider's own scoping.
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
  /**
   * ioThreadProvider and mainThreadProvider share the Provider<Scheduler> type, so the compiler will not
   * catch them being passed in swapped order. The constructor, create and callers must agree on
   * position.
   */
  private final Provider<Scheduler> ioThreadProvider;
  private final Provider<Scheduler> mainThreadProvider;

  /**
   * All eleven arguments are required, and their order must match create exactly.
   */
  public VerifySmsNumberSignUpPresenter_MembersInjector(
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
    // The asserts only fire with JVM assertions enabled; without them a null provider is accepted
    // here and fails later, when injectMembers calls get() on it.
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
   * Thin static factory: it passes the same eleven providers in the same order to the constructor
   * and adds no checks or caching of its own.
   */
  public static MembersInjector<VerifySmsNumberSignUpPresenter> create(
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
    return new VerifySmsNumberSignUpPresenter_MembersInjector(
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
   * Assigns all eleven fields on every call, overwriting any values a previous injection left on
   * the same presenter.
   */
  @Override
  public final void injectMembers(VerifySmsNumberSignUpPresenter instance) {
    // Null is refused before any provider is touched, so no get() runs for an injection that
    // cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows declaration order, one get() per provider. An exception from any provider
    // leaves the earlier fields set and the later ones unchanged.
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
