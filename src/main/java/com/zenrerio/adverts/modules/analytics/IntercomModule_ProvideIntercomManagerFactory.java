/*
 * Produces an IntercomManager by pulling one value from each of six providers and handing them, in
 * parameter order, to IntercomModule.provideIntercomManager. The providers are stored once at
 * construction and queried afresh on every get(), so dependencies are resolved when a manager is
 * requested rather than when the factory is built. A null result from the module is rejected
 * instead of returned.
 */
package com.zenrerio.adverts.modules.analytics;

import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class IntercomModule_ProvideIntercomManagerFactory implements Factory<IntercomManager> {
  /**
   * The module whose provideIntercomManager does the construction; this factory only gathers the
   * arguments.
   */
  private final IntercomModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<WidgetUtils> widgetUtilsProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<ProfileEventsManager> profileEventsManagerProvider;

  public IntercomModule_ProvideIntercomManagerFactory(
      IntercomModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<WidgetUtils> widgetUtilsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails later with a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert widgetUtilsProvider != null;
    this.widgetUtilsProvider = widgetUtilsProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert profileEventsManagerProvider != null;
    this.profileEventsManagerProvider = profileEventsManagerProvider;
  }

  @Override
  public IntercomManager get() {
    // Arguments must stay in the same order as the module method's parameters;
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideIntercomManager(sharedPrefsHelperProvider.get(), timberProvider.get(), profileManagerProvider.get(), widgetUtilsProvider.get(), loginEventsManagerProvider.get(), profileEventsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntercomManager> create(
      IntercomModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<WidgetUtils> widgetUtilsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {
    // Same as calling the constructor, but returns the result typed as Factory<IntercomManager>.
    return new IntercomModule_ProvideIntercomManagerFactory(module, sharedPrefsHelperProvider, timberProvider, profileManagerProvider, widgetUtilsProvider, loginEventsManagerProvider, profileEventsManagerProvider);
  }
}
