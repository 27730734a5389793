/*
 * Supplies PreviewAdHelper instances to Dagger by passing the AdvertsDatabaseHelper from
 * helperProvider into the module's providePreviewAdHelper. Nothing is cached here, so each get()
 * asks the provider and the module afresh.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePreviewAdHelperFactory
    implements Factory<PreviewAdHelper> {
  private final DatabaseModule module;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvidePreviewAdHelperFactory(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    // These asserts check their arguments only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public PreviewAdHelper get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.providePreviewAdHelper(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewAdHelper> create(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvidePreviewAdHelperFactory(module, helperProvider);
  }
}
