/*
 * Fills BottomMessageBar's two @Inject fields, the lifecycle subject and the button helper, from
 * Dagger providers. injectMembers calls get on both providers every time, so whether views share
 * an instance depends on how each provider is scoped. The static inject methods each set a single
 * field from a provider passed in.
 */
package com.zenrerio.adverts.customview;

import android.content.Intent;

import com.zenrerio.adverts.helpers.ButtonHelper;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomMessageBar_MembersInjector implements MembersInjector<BottomMessageBar> {
  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  public BottomMessageBar_MembersInjector(
      Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<ButtonHelper> mButtonHelperProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on its first get call.
    assert mActivityLifecycleProvider != null;
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
  }

  public static MembersInjector<BottomMessageBar> create(
      Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<ButtonHelper> mButtonHelperProvider) {
    return new BottomMessageBar_MembersInjector(mActivityLifecycleProvider, mButtonHelperProvider);
  }

  @Override
  public final void injectMembers(BottomMessageBar instance) {
    // A null view is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    instance.mButtonHelper = mButtonHelperProvider.get();
  }

  /**
   * Sets only the lifecycle subject; the button helper field is left as it was.
   */
  public static void injectMActivityLifecycle(
      BottomMessageBar instance, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider) {
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
  }

  public static void injectMButtonHelper(
      BottomMessageBar instance, Provider<ButtonHelper> mButtonHelperProvider) {
    instance.mButtonHelper = mButtonHelperProvider.get();
  }
}
