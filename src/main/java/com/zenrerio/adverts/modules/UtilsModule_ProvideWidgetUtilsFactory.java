/*
 * Builds WidgetUtils from a Context, which is fetched from its provider each time get() runs and
 * handed to UtilsModule.provideWidgetUtils. A null result is rejected with NullPointerException.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideWidgetUtilsFactory implements Factory<WidgetUtils> {
  private final UtilsModule module;

  /**
   * The Context is held only as a provider and is read during get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideWidgetUtilsFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final WidgetUtils get() {
    // Nothing is stored between calls, so each request fetches the Context and invokes the module
    // again.
    return Preconditions.checkNotNull(
        module.provideWidgetUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WidgetUtils> create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideWidgetUtilsFactory(module, contextProvider);
  }
}
