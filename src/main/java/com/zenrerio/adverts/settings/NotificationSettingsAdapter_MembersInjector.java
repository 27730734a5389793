/*
 * Fills the Resources and SharedPrefsHelper members of a NotificationSettingsAdapter that already
 * exists. create builds the injector from two providers, and injectMembers resolves each provider
 * and writes the result into the adapter.
 */
package com.zenrerio.adverts.settings;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsAdapter_MembersInjector implements MembersInjector<NotificationSettingsAdapter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public NotificationSettingsAdapter_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<NotificationSettingsAdapter> create(
      Provider<Resources> resourcesProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new NotificationSettingsAdapter_MembersInjector(resourcesProvider, sharedPrefsHelperProvider);
  }

  @Override
  public final void injectMembers(NotificationSettingsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they cannot be private. get() runs on every injection,
    // so whether adapters share one Resources or SharedPrefsHelper depends on how the provider is
    // bound.
    instance.resources = resourcesProvider.get();
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
  }
}
