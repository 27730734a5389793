/*
 * Produces a DraftAdsHelper on each get() call. It pulls a Timber tree and an
 * AdvertsDatabaseHelper from their providers and passes them in that order to
 * DatabaseModule.provideDraftAdsHelper. A null result is rejected.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDraftAdsHelperFactory implements Factory<DraftAdsHelper> {
  private final DatabaseModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvideDraftAdsHelperFactory(
      DatabaseModule module, Provider<Timber.Tree> timberProvider, Provider<AdvertsDatabaseHelper> helperProvider) {
    // The three asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public final DraftAdsHelper get() {
    // The logger provider is queried before the helper provider, following argument order, and
    // then the module method runs.
    return Preconditions.checkNotNull(module.provideDraftAdsHelper(timberProvider.get(), helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftAdsHelper> create(
      DatabaseModule module, Provider<Timber.Tree> timberProvider, Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideDraftAdsHelperFactory(module, timberProvider, helperProvider);
  }
}
