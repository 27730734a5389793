/*
 * Builds a FacebookLoginManager on demand by taking one value from each of seven providers and
 * passing them to ActivityModule.provideFacebookLoginManager. That module method adds the activity
 * it stores. The providers are fixed at construction, either directly or through create. Each
 * get() call queries every provider again and builds a new manager, so nothing is cached here. A
 * null result from the module becomes a NullPointerException with the given message.
 */
package com.zenrerio.adverts.modules.activity;

import android.content.Intent;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * A {@link dagger.internal.Factory} for a provide method of {@link ActivityModule}.
 */
public final class ActivityModule_ProvideFacebookLoginManagerFactory
    implements Factory<FacebookLoginManager> {
  /**
   * Module whose provideFacebookLoginManager prepends its stored activity to the arguments
   * gathered here.
   */
  private final ActivityModule module;

  /**
   * Supplies the BehaviorSubject<Intent> that the module passes on as activityLifecycle. Whether
   * two managers share one subject depends entirely on what this provider returns from each get().
   */
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ActivityModule_ProvideFacebookLoginManagerFactory(
      ActivityModule module,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and causes a failure later, inside get().
    assert module != null;
    this.module = module;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public FacebookLoginManager get() {
    // The providers are queried once each, in provideFacebookLoginManager's parameter order:
    // lifecycle, accountApi, profileManager, converter, subscriptions, loginEventsManager,
    // sharedPrefs.
    return Preconditions.checkNotNull(
        module.provideFacebookLoginManager(
            activityLifecycleProvider.get(),
            accountApiProvider.get(),
            profileManagerProvider.get(),
            newErrorConverterProvider.get(),
            subscriptionsProvider.get(),
            loginEventsManagerProvider.get(),
            sharedPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, returned as a Factory, with the arguments in the same order.
   */
  public static Factory<FacebookLoginManager> create(
      ActivityModule module,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ActivityModule_ProvideFacebookLoginManagerFactory(
        module,
        activityLifecycleProvider,
        accountApiProvider,
        profileManagerProvider,
        newErrorConverterProvider,
        subscriptionsProvider,
        loginEventsManagerProvider,
        sharedPrefsHelperProvider);
  }
}
