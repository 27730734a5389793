/*
 * Dagger members injector for AppUpdateReceiver. It holds two OkHttpClient providers, and on
 * injectMembers it assigns a fresh get() from each to the receiver's newApiClient and oldApiClient
 * fields. create is the factory entry point. The constructor's non-null asserts only run when Java
 * assertions are enabled.
 */
package com.zenrerio.adverts.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  private final Provider<OkHttpClient> newApiClientProvider;

  private final Provider<OkHttpClient> oldApiClientProvider;

  public AppUpdateReceiver_MembersInjector(
      Provider<OkHttpClient> newApiClientProvider,
      Provider<OkHttpClient> oldApiClientProvider) {
    assert newApiClientProvider != null;
    this.newApiClientProvider = newApiClientProvider;
    assert oldApiClientProvider != null;
    this.oldApiClientProvider = oldApiClientProvider;
  }

  public static MembersInjector<AppUpdateReceiver> create(
      Provider<OkHttpClient> newApiClientProvider,
      Provider<OkHttpClient> oldApiClientProvider) {
    return new AppUpdateReceiver_MembersInjector(newApiClientProvider, oldApiClientProvider);
  }

  @Override
  public final void injectMembers(AppUpdateReceiver instance) {
    // A null receiver fails fast with a descriptive NullPointerException before either provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newApiClient = newApiClientProvider.get();
    instance.oldApiClient = oldApiClientProvider.get();
  }
}
