/*
 * Implements Dagger's Factory for AppConfigManager by holding the module and one Provider per
 * parameter of its provide method. Each get() call pulls a value from every provider, passes them
 * to the module method and rejects a null result. The factory keeps no instance, and the module
 * method constructs a new manager, so every get() builds a fresh AppConfigManager.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for methods
 * annotated with {@code @Provides}.
 */
public final class AppConfigModule_ProvideAppConfigManager$Adverts_advertsCarsReleaseFactory implements Factory<AppConfigManager> {
  private final AppConfigModule module;
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;
  private final Provider<AppApi> appApiProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  public AppConfigModule_ProvideAppConfigManager$Adverts_advertsCarsReleaseFactory(
      AppConfigModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppApi> appApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored and only fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert appApiProvider != null;
    this.appApiProvider = appApiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
  }

  @Override
  public AppConfigManager get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAppConfigManager$Adverts_advertsCarsRelease(
            sharedPrefsHelperProvider.get(),
            appApiProvider.get(),
            subscriptionsProvider.get(),
            loginEventsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as
   * Factory<AppConfigManager>.
   */
  public static Factory<AppConfigManager> create(
      AppConfigModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppApi> appApiProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider) {
    return new AppConfigModule_ProvideAppConfigManager$Adverts_advertsCarsReleaseFactory(
        module,
        sharedPrefsHelperProvider,
        appApiProvider,
        subscriptionsProvider,
        loginEventsManagerProvider);
  }
}
