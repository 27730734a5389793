/*
 * Produces the AdvertsDatabaseHelper by calling DatabaseModule.provideDatabaseHelper, which needs
 * only the module's stored Context.
 */
package com.zenrerio.adverts.modules.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseHelperFactory implements Factory<AdvertsDatabaseHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseHelperFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final AdvertsDatabaseHelper get() {
    // A null helper is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertsDatabaseHelper> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseHelperFactory(module);
  }
}
