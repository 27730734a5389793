/*
 * Builds a WootricManager each time get() is called, using one TimeUtils and one ProfileManager
 * from the stored providers. ActivityModule.provideWootricManager then adds its own activity to
 * these. Nothing is cached, and a null result from the module turns into a NullPointerException
 * with the given message.
 */
package com.zenrerio.adverts.modules.activity;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for a provide method of {@link ActivityModule}.
 */
public final class ActivityModule_ProvideWootricManagerFactory
    implements Factory<WootricManager> {
  private final ActivityModule module;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ActivityModule_ProvideWootricManagerFactory(
      ActivityModule module,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // These null checks apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public WootricManager get() {
    // timeUtils is fetched before profileManager, which matches the module method's parameter
    // order.
    return Preconditions.checkNotNull(
        module.provideWootricManager(timeUtilsProvider.get(), profileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WootricManager> create(
      ActivityModule module,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ActivityModule_ProvideWootricManagerFactory(
        module, timeUtilsProvider, profileManagerProvider);
  }
}
