/*
 * Wraps ActivityHelperModule.provideButtonHelper as a Factory, calling the module on every get()
 * and rejecting a null result.
 */
package com.zenrerio.adverts.modules.helper;

import com.zenrerio.adverts.helpers.ButtonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperModule_ProvideButtonHelperFactory implements Factory<ButtonHelper> {
  private final ActivityHelperModule module;

  public ActivityHelperModule_ProvideButtonHelperFactory(ActivityHelperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final ButtonHelper get() {  
    return Preconditions.checkNotNull(
        module.provideButtonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ButtonHelper> create(ActivityHelperModule module) {  
    return new ActivityHelperModule_ProvideButtonHelperFactory(module);
  }
}
