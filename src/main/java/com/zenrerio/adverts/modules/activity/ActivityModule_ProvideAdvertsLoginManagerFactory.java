/*
 * Builds an AdvertsLoginManager on demand by taking one value from each of seven providers and
 * passing them to ActivityModule.provideAdvertsLoginManager. The providers are fixed at
 * construction, either directly or through the static create method. Every get() call asks each
 * provider again and calls the module again, so no result is kept here. If the module returns
 * null, Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.zenrerio.adverts.modules.activity;

import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * A {@link dagger.internal.Factory} for a provide method of {@link ActivityModule}.
 */
public final class ActivityModule_ProvideAdvertsLoginManagerFactory
    implements Factory<AdvertsLoginManager> {
  /**
   * This module's provideAdvertsLoginManager does the actual construction, while this class only
   * gathers its arguments.
   */
  private final ActivityModule module;

  /**
   * Supplies the activity passed to the module method as a parameter, rather than the activity
   * stored in the module.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  public ActivityModule_ProvideAdvertsLoginManagerFactory(
      ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    // Java assert statements are checked only when assertions are enabled. With assertions off, a
    // null argument is stored here and first fails when get() calls it.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public AdvertsLoginManager get() {
    // Each provider is queried exactly once per call, in the module method's parameter order, from
    // activity through to subscriptions.
    return Preconditions.checkNotNull(
        module.provideAdvertsLoginManager(
            activityProvider.get(),
            sharedPrefsHelperProvider.get(),
            profileManagerProvider.get(),
            accountApiProvider.get(),
            loginEventsManagerProvider.get(),
            newErrorConverterProvider.get(),
            subscriptionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, returned as a Factory, with the arguments in the
   * same order.
   */
  public static Factory<AdvertsLoginManager> create(
      ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    return new ActivityModule_ProvideAdvertsLoginManagerFactory(
        module,
        activityProvider,
        sharedPrefsHelperProvider,
        profileManagerProvider,
        accountApiProvider,
        loginEventsManagerProvider,
        newErrorConverterProvider,
        subscriptionsProvider);
  }
}
