/*
 * Supplies ImageManipUtils by reading a ScreenUtils from its provider and passing it to
 * UtilsModule.provideImageManipUtils. The ScreenUtils type matches what the ScreenUtils factory in
 * this package returns.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideImageManipUtilsFactory implements Factory<ImageManipUtils> {
  private final UtilsModule module;

  /**
   * The provider is kept rather than a ScreenUtils value, so the ScreenUtils is obtained only when
   * get() runs.
   */
  private final Provider<ScreenUtils> screenUtilsProvider;

  public UtilsModule_ProvideImageManipUtilsFactory(
      UtilsModule module, Provider<ScreenUtils> screenUtilsProvider) {
    assert module != null;
    this.module = module;
    assert screenUtilsProvider != null;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  @Override
  public final ImageManipUtils get() {
    // A null from the module throws NullPointerException with this message; nothing is reused
    // between calls.
    return Preconditions.checkNotNull(
        module.provideImageManipUtils(screenUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageManipUtils> create(
      UtilsModule module, Provider<ScreenUtils> screenUtilsProvider) {
    return new UtilsModule_ProvideImageManipUtilsFactory(module, screenUtilsProvider);
  }
}
