/*
 * Adapts ActivityHelperModule.providePermissionHelper to the Factory interface, resolving its two
 * dependencies through Providers only when get() runs.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Intent;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;

import rx.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHelperModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final ActivityHelperModule module;
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
  /**
   * Resolved on every get(), never during construction.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ActivityHelperModule_ProvidePermissionHelperFactory(
      ActivityHelperModule module, 
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider, 
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    assert module != null;
    this.module = module;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public final PermissionHelper get() {  
    return Preconditions.checkNotNull(
        module.providePermissionHelper(activityLifecycleProvider.get(), sharedPrefsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionHelper> create(
      ActivityHelperModule module, 
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider, 
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new ActivityHelperModule_ProvidePermissionHelperFactory(module, activityLifecycleProvider, sharedPrefsHelperProvider);
  }
}
