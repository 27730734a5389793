/*
 * Produces a DraftAdsReminderHelper on each get() call. It takes an AdvertsDatabaseHelper from its
 * provider and passes it to DatabaseModule.provideDraftAdsReminderHelper. The static create method
 * gives the same result as the constructor.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDraftAdsReminderHelperFactory implements Factory<DraftAdsReminderHelper> {
  private final DatabaseModule module;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvideDraftAdsReminderHelperFactory(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public final DraftAdsReminderHelper get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers of get() never see a null helper.
    return Preconditions.checkNotNull(module.provideDraftAdsReminderHelper(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftAdsReminderHelper> create(
      DatabaseModule module, Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideDraftAdsReminderHelperFactory(module, helperProvider);
  }
}
