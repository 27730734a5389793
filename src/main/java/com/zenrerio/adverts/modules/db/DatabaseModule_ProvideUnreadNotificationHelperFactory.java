/*
 * Supplies UnreadNotificationHelper instances to Dagger by handing the AdvertsDatabaseHelper from
 * helperProvider to the module's provideUnreadNotificationHelper, calling both again on each get()
 * since nothing is cached here.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUnreadNotificationHelperFactory
    implements Factory<UnreadNotificationHelper> {
  private final DatabaseModule module;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvideUnreadNotificationHelperFactory(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public UnreadNotificationHelper get() {
    // If the module returns null, checkNotNull throws NullPointerException carrying the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideUnreadNotificationHelper(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<UnreadNotificationHelper> create(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideUnreadNotificationHelperFactory(module, helperProvider);
  }
}
