/*
 * Dagger Factory for DetachedNetworkApiHelper: it keeps the module plus five providers (context,
 * AccountApi, error converter, scheduler, event bus). get() resolves them in that order and passes
 * them to ApiHelperModule.provideDetachedNetworkManager.
 */
package com.zenrerio.adverts.modules.api.helper;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.api.rest.AccountApi;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class ApiHelperModule_ProvideDetachedNetworkManagerFactory implements Factory<DetachedNetworkApiHelper> {
  private final ApiHelperModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> errorConverterProvider;
  /**
   * Which Scheduler arrives here is fixed by the caller of create(); the module method expects the
   * one qualified as RxConstants.IO.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<EventBus> eventBusProvider;

  public ApiHelperModule_ProvideDetachedNetworkManagerFactory(ApiHelperModule module, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> errorConverterProvider, Provider<Scheduler> schedulerProvider, Provider<EventBus> eventBusProvider) {
    // Asserts run only with assertions enabled; otherwise a null module or provider is kept and
    // fails with NullPointerException on get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert errorConverterProvider != null;
    this.errorConverterProvider = errorConverterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final DetachedNetworkApiHelper get() {
    // The providers are queried on every call, so each get() builds a separate
    // DetachedNetworkApiHelper; a null result triggers NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideDetachedNetworkManager(contextProvider.get(), accountApiProvider.get(), errorConverterProvider.get(), schedulerProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds an unwrapped factory that keeps no instance, so single-instance use depends on whatever
   * wraps it.
   */
  public static Factory<DetachedNetworkApiHelper> create(ApiHelperModule module, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> errorConverterProvider, Provider<Scheduler> schedulerProvider, Provider<EventBus> eventBusProvider) {  
    return new ApiHelperModule_ProvideDetachedNetworkManagerFactory(module, contextProvider, accountApiProvider, errorConverterProvider, schedulerProvider, eventBusProvider);
  }
}
