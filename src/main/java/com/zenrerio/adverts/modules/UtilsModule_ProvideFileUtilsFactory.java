/*
 * Returns FileUtils from UtilsModule.provideFileUtils, which takes no arguments, and rejects a
 * null result.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideFileUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final FileUtils get() {
    // No caching: each call invokes the module again, and a null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideFileUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideFileUtilsFactory(module);
  }
}
