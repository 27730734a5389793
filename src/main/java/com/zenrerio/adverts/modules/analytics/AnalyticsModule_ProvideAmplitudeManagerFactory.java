/*
 * Puts AnalyticsModule.provideAmplitudeManager behind the Factory interface. The constructor keeps
 * the module and seven Providers. get asks each Provider for one value and builds an
 * AmplitudeManager through the module, and create is a static alias for the constructor. Nothing
 * is cached here, so each get call yields a separate manager, and a null from the module method
 * becomes a NullPointerException.
 */
package com.zenrerio.adverts.modules.analytics;

import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAmplitudeManagerFactory implements Factory<AmplitudeManager> {
  private final AnalyticsModule module;
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;
  private final Provider<TimeUtils> timeUtilsProvider;
  private final Provider<App> appProvider;
  private final Provider<LoginEventsManager> loginEventsManagerProvider;
  private final Provider<ProfileEventsManager> profileEventsManagerProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  /**
   * Supplies the Timber tree that the module passes on to the manager's constructor.
   */
  private final Provider<Timber.Tree> logTreeProvider;

  public AnalyticsModule_ProvideAmplitudeManagerFactory(
      AnalyticsModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<App> appProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Timber.Tree> logTreeProvider) {
    // Assertions are checked only when the JVM runs with them enabled. Otherwise a null argument
    // is stored silently and the failure surfaces on the first get.
    assert module != null;
    this.module = module;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert profileEventsManagerProvider != null;
    this.profileEventsManagerProvider = profileEventsManagerProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert logTreeProvider != null;
    this.logTreeProvider = logTreeProvider;
  }

  @Override
  public AmplitudeManager get() {
    // Arguments are evaluated left to right, so the Providers are asked in this method's parameter
    // order, from shared prefs first to the log tree last. That order differs from the one in
    // which the AmplitudeManager constructor receives them.
    return Preconditions.checkNotNull(
        module.provideAmplitudeManager(
            sharedPrefsHelperProvider.get(),
            timeUtilsProvider.get(),
            appProvider.get(),
            loginEventsManagerProvider.get(),
            profileEventsManagerProvider.get(),
            profileManagerProvider.get(),
            logTreeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor, returned as Factory<AmplitudeManager>.
   */
  public static Factory<AmplitudeManager> create(
      AnalyticsModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<App> appProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<Timber.Tree> logTreeProvider) {
    return new AnalyticsModule_ProvideAmplitudeManagerFactory(
        module,
        sharedPrefsHelperProvider,
        timeUtilsProvider,
        appProvider,
        loginEventsManagerProvider,
        profileEventsManagerProvider,
        profileManagerProvider,
        logTreeProvider);
  }
}
