/*
 * Adapts AdvertisingIdentifierHelperModule.provideAdvertisingIdentifierHelper to the Factory
 * interface, fetching the Context and the Timber tree from their Providers on each get() and
 * forwarding them to the module, whose result is checked for null.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Context;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdvertisingIdentifierHelperModule_ProvideAdvertisingIdentifierHelperFactory implements Factory<AdvertisingIdentifierHelper> {
  private final AdvertisingIdentifierHelperModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Timber.Tree> timberProvider;

  public AdvertisingIdentifierHelperModule_ProvideAdvertisingIdentifierHelperFactory(
      AdvertisingIdentifierHelperModule module, 
      Provider<Context> contextProvider, 
      Provider<Timber.Tree> timberProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
  }

  @Override
  public final AdvertisingIdentifierHelper get() {  
    return Preconditions.checkNotNull(
        module.provideAdvertisingIdentifierHelper(contextProvider.get(), timberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertisingIdentifierHelper> create(
      AdvertisingIdentifierHelperModule module, 
      Provider<Context> contextProvider, 
      Provider<Timber.Tree> timberProvider) {  
    return new AdvertisingIdentifierHelperModule_ProvideAdvertisingIdentifierHelperFactory(module, contextProvider, timberProvider);
  }
}
