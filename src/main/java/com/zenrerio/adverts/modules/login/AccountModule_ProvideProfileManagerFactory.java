/*
 * Adapts AccountModule.provideProfileManager to Factory by holding one Provider per module
 * argument and resolving all six on each get(). The constructor and create take the same arguments
 * in the same order, and create only forwards to the constructor. Each get() calls every provider
 * in parameter order, then the module method, which calls new, so each get() builds a new
 * ProfileManager and pulls a fresh value from any provider that doesn't reuse its result.
 */
package com.zenrerio.adverts.modules.login;

import android.content.Context;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileManagerFactory
    implements Factory<ProfileManager> {
  private final AccountModule module;

  /**
   * Feeds the first module argument, a Context; which binding fills it is decided by whoever
   * constructs this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<NotificationEventsHelper> notificationEventsHelperProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<ProfileEventsManager> profileEventsManagerProvider;

  public AccountModule_ProvideProfileManagerFactory(
      AccountModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<NotificationEventsHelper> notificationEventsHelperProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {  
    // Each assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert notificationEventsHelperProvider != null;
    this.notificationEventsHelperProvider = notificationEventsHelperProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert profileEventsManagerProvider != null;
    this.profileEventsManagerProvider = profileEventsManagerProvider;
  }

  @Override
  public final ProfileManager get() {  
    // Arguments are evaluated left to right, so the providers are queried in declaration order; if
    // one throws, the later ones are not called and no ProfileManager is built. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileManager(contextProvider.get(), sharedPrefsHelperProvider.get(), accountApiProvider.get(), notificationEventsHelperProvider.get(), loginEventsManagerProvider.get(), profileEventsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileManager> create(
      AccountModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<NotificationEventsHelper> notificationEventsHelperProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {  
    return new AccountModule_ProvideProfileManagerFactory(
        module, contextProvider, sharedPrefsHelperProvider, accountApiProvider, notificationEventsHelperProvider, loginEventsManagerProvider, profileEventsManagerProvider);
  }
}
