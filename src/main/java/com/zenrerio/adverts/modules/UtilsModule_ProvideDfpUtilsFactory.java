/*
 * Produces DfpUtils from a Context and a ScreenUtils, fetching both from providers each time get()
 * runs and passing them to UtilsModule.provideDfpUtils. A null from the module becomes a
 * NullPointerException instead of an injected null.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideDfpUtilsFactory implements Factory<DfpUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  public UtilsModule_ProvideDfpUtilsFactory(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    // These asserts take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert screenUtilsProvider != null;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  @Override
  public final DfpUtils get() {
    // Context is fetched first, then ScreenUtils; nothing is stored between calls, so repeated
    // get() calls invoke the module repeatedly.
    return Preconditions.checkNotNull(
        module.provideDfpUtils(contextProvider.get(), screenUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DfpUtils> create(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    return new UtilsModule_ProvideDfpUtilsFactory(module, contextProvider, screenUtilsProvider);
  }
}
