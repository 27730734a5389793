/*
 * Supplies CameraUtils by passing the Context from its single provider to
 * UtilsModule.provideCameraUtils on each get().
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.utils.CameraUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideCameraUtilsFactory implements Factory<CameraUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideCameraUtilsFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final CameraUtils get() {
    // Each call returns a new CameraUtils, because neither this factory nor the module method
    // keeps one. A null result is converted into a NullPointerException below.
    CameraUtils provided = module.provideCameraUtils(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CameraUtils> create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideCameraUtilsFactory(module, contextProvider);
  }
}
