/*
 * Wraps FragmentHelperModule.provideListViewHelper as a Factory, producing a new ListViewHelper on
 * every get().
 */
package com.zenrerio.adverts.modules.helper;

import com.zenrerio.adverts.helpers.ListViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentHelperModule_ProvideListViewHelperFactory implements Factory<ListViewHelper> {
  private final FragmentHelperModule module;

  public FragmentHelperModule_ProvideListViewHelperFactory(FragmentHelperModule module) {
    // This null check runs only with assertions enabled; otherwise a null module fails later
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final ListViewHelper get() {  
    return Preconditions.checkNotNull(
        module.provideListViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListViewHelper> create(FragmentHelperModule module) {  
    return new FragmentHelperModule_ProvideListViewHelperFactory(module);
  }
}
