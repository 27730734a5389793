/*
 * Dagger Factory for NotificationApiHelper: it wraps the module and a NotificationApi provider so
 * that get() resolves the API and delegates to ApiHelperModule.provideNotificationApiHelper.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.modules.api.rest.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideNotificationApiHelperFactory implements Factory<NotificationApiHelper> {
  private final ApiHelperModule module;
  private final Provider<NotificationApi> notificationApiProvider;

  public ApiHelperModule_ProvideNotificationApiHelperFactory(ApiHelperModule module, Provider<NotificationApi> notificationApiProvider) {
    // Asserts run only with assertions enabled; without them, a null module or provider is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert notificationApiProvider != null;
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public final NotificationApiHelper get() {
    // Builds a fresh helper on every call; a null return from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideNotificationApiHelper(notificationApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationApiHelper> create(ApiHelperModule module, Provider<NotificationApi> notificationApiProvider) {  
    return new ApiHelperModule_ProvideNotificationApiHelperFactory(module, notificationApiProvider);
  }
}
