/*
 * Returns UrlUtils from the argument-free UtilsModule.provideUrlUtils and rejects a null result.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.UrlUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideUrlUtilsFactory implements Factory<UrlUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideUrlUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final UrlUtils get() {
    // No caching: every call reaches the module, and a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUrlUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideUrlUtilsFactory(module);
  }
}
