/*
 * Supplies BaseSkupeNetManager by fetching a logger and a SkupeNetApi from their providers on each
 * get() and passing them to SkupeNetModule.provideSkupeNetManager. Because that module method
 * constructs a new SkupeNetManager every time, each get() on this factory yields a separate
 * manager with its own empty tracked-URL list.
 */
package com.zenrerio.adverts.modules.analytics;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class SkupeNetModule_ProvideSkupeNetManagerFactory implements Factory<BaseSkupeNetManager> {
  private final SkupeNetModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<SkupeNetApi> skupeNetApiProvider;

  public SkupeNetModule_ProvideSkupeNetManagerFactory(
      SkupeNetModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<SkupeNetApi> skupeNetApiProvider) {
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert skupeNetApiProvider != null;
    this.skupeNetApiProvider = skupeNetApiProvider;
  }

  @Override
  public BaseSkupeNetManager get() {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(module.provideSkupeNetManager(timberProvider.get(), skupeNetApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSkupeNetManager> create(
      SkupeNetModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<SkupeNetApi> skupeNetApiProvider) {
    return new SkupeNetModule_ProvideSkupeNetManagerFactory(module, timberProvider, skupeNetApiProvider);
  }

}
