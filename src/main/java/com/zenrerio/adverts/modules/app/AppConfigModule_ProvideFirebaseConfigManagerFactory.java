/*
 * Supplies a FirebaseConfigManager: get() asks its provider for an AmplitudeManager, hands it to
 * AppConfigModule.provideFirebaseConfigManager, and rejects a null result.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideFirebaseConfigManagerFactory implements Factory<FirebaseConfigManager> {
  private final AppConfigModule module;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public AppConfigModule_ProvideFirebaseConfigManagerFactory(
      AppConfigModule module, Provider<AmplitudeManager> amplitudeManagerProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null module or
    // provider is stored as is and shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public final FirebaseConfigManager get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(module.provideFirebaseConfigManager(amplitudeManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseConfigManager> create(
      AppConfigModule module, Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new AppConfigModule_ProvideFirebaseConfigManagerFactory(module, amplitudeManagerProvider);
  }
}
