/*
 * Sets the eleven dependencies of a VerifySmsNumberBasePresenter from javax.inject providers held
 * since construction. injectMembers checks the target for null and then writes every field with
 * its provider's current value. EventBus and VerifySmsClient are also read directly with get()
 * here, so both are obtained at injection time. The static inject methods let a caller set one
 * field from a provider it passes in, without needing an injector instance. Seven fields have such
 * a method, while activityLifecycle, profileManager, eventBus and verifySmsClient can be set only
 * through injectMembers.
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

public final class VerifySmsNumberBasePresenter_MembersInjector
    implements MembersInjector<VerifySmsNumberBasePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * This provider is read eagerly with get() in injectMembers, unlike the sign-up presenter
   * injector, which wraps its EventBus provider in a Lazy.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * No static helper exists for verifySmsClient, so this field can only be set through
   * injectMembers.
   */
  private final Provider<VerifySmsClient> verifySmsClientProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  /**
   * In this parameter list, eventBus and verifySmsClient come right after profileManager. This
   * order differs from the sign-up injector, so callers must follow this list and not that one.
   */
  public VerifySmsNumberBasePresenter_MembersInjector(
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
    // These null checks take effect only with assertions enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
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

  @Override
  public void injectMembers(VerifySmsNumberBasePresenter instance) {
    // The null check comes before any provider call, so a null target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. A provider that throws leaves the earlier fields
    // written and the later ones unchanged.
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

  /**
   * Same as calling the constructor, with the same parameter order. The two Scheduler parameters
   * share a type, so an argument swap between them compiles.
   */
  public static MembersInjector<VerifySmsNumberBasePresenter> create(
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
    return new VerifySmsNumberBasePresenter_MembersInjector(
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
   * The static helpers do not make the null check that injectMembers makes. With a null instance,
   * the provider's get() still runs first and the field write then throws a NullPointerException.
   * Each call reads the provider again and overwrites whatever the field held before.
   */
  public static void injectContext(
      VerifySmsNumberBasePresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectResources(
      VerifySmsNumberBasePresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectAccountApi(
      VerifySmsNumberBasePresenter instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectSubscriptions(
      VerifySmsNumberBasePresenter instance,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectNewErrorConverter(
      VerifySmsNumberBasePresenter instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider) {
    instance.newErrorConverter = newErrorConverterProvider.get();
  }

  /**
   * The ioThread and mainThread helpers take the same provider type, so passing the wrong
   * scheduler provider to either one compiles.
   */
  public static void injectIoThread(
      VerifySmsNumberBasePresenter instance, Provider<Scheduler> ioThreadProvider) {
    instance.ioThread = ioThreadProvider.get();
  }

  public static void injectMainThread(
      VerifySmsNumberBasePresenter instance, Provider<Scheduler> mainThreadProvider) {
    instance.mainThread = mainThreadProvider.get();
  }
}
