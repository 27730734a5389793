/*
 * Builds a CardUtils whenever the dependency graph asks for one. get() takes a Resources from its
 * provider and passes it to UtilsModule.provideCardUtils, and a null result is rejected. The
 * module and the provider are fixed at construction, and create() is the static way to wire them
 * together.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.CardUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideCardUtilsFactory implements Factory<CardUtils> {
  private final UtilsModule module;

  private final Provider<Resources> resourcesProvider;

  public UtilsModule_ProvideCardUtilsFactory(
      UtilsModule module, Provider<Resources> resourcesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given and fails later inside get().
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final CardUtils get() {
    // Nothing is cached here, so every call fetches Resources again and invokes the module method
    // again.
    return Preconditions.checkNotNull(
        module.provideCardUtils(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardUtils> create(
      UtilsModule module, Provider<Resources> resourcesProvider) {
    return new UtilsModule_ProvideCardUtilsFactory(module, resourcesProvider);
  }
}
