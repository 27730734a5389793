/*
 * Supplies SearchHistoryHelper instances to Dagger by combining a Gson from one provider and an
 * AdvertsDatabaseHelper from another in the module's provideSearchHistoryHelper. Each get()
 * repeats both provider calls and the module call, with no caching here.
 */
package com.zenrerio.adverts.modules.db;

import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSearchHistoryHelperFactory
    implements Factory<SearchHistoryHelper> {
  private final DatabaseModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AdvertsDatabaseHelper> helperProvider;

  public DatabaseModule_ProvideSearchHistoryHelperFactory(
      DatabaseModule module,
      Provider<Gson> gsonProvider,
      Provider<AdvertsDatabaseHelper> helperProvider) {
    // The asserts run only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SearchHistoryHelper get() {
    // Java evaluates arguments left to right, so Gson is fetched before the database helper; a
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchHistoryHelper(gsonProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryHelper> create(
      DatabaseModule module,
      Provider<Gson> gsonProvider,
      Provider<AdvertsDatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideSearchHistoryHelperFactory(module, gsonProvider, helperProvider);
  }
}
