/*
 * Sets the CameraUtils field of a CameraHelper from a Provider. injectMembers throws on a null
 * instance, while the static injectMCameraUtils assigns the field without that check.
 */
package com.zenrerio.adverts.helpers;

import com.zenrerio.adverts.utils.CameraUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraHelper_MembersInjector implements MembersInjector<CameraHelper> {
  private final Provider<CameraUtils> mCameraUtilsProvider;

  public CameraHelper_MembersInjector(Provider<CameraUtils> mCameraUtilsProvider) {  
    assert mCameraUtilsProvider != null;
    this.mCameraUtilsProvider = mCameraUtilsProvider;
  }

  public static MembersInjector<CameraHelper> create(Provider<CameraUtils> mCameraUtilsProvider) {  
      return new CameraHelper_MembersInjector(mCameraUtilsProvider);
  }

  @Override
  public final void injectMembers(CameraHelper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider; whether this yields a shared instance depends on
    // how the provider is scoped.
    instance.mCameraUtils = mCameraUtilsProvider.get();
  }

  public static void injectMCameraUtils(CameraHelper instance, Provider<CameraUtils> mCameraUtilsProvider) {
    instance.mCameraUtils = mCameraUtilsProvider.get();
  }
}
