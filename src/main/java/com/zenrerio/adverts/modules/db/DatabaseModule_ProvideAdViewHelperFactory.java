/*
 * Produces an AdViewHelper on each get() call. It takes an AdvertsDatabaseHelper from its provider
 * and passes it to DatabaseModule.provideAdViewHelper. The static create method builds the same
 * factory from the module and the provider.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAdViewHelperFactory implements Factory<AdViewHelper> {
  private final DatabaseModule module;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvideAdViewHelperFactory(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public final AdViewHelper get() {
    // The helper provider is queried before the module method runs, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdViewHelper(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdViewHelper> create(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideAdViewHelperFactory(module, helperProvider);
  }
}
