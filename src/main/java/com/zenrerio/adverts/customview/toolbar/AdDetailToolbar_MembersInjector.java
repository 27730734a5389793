/*
 * Fills the four injected fields of AdDetailToolbar from providers. The constructor stores one
 * provider per field, create is a static factory for it, and injectMembers asks each provider for
 * a value on every call, so whether instances are shared depends on the providers. The static
 * inject methods each set a single field from a given provider.
 */
package com.zenrerio.adverts.customview.toolbar;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailToolbar_MembersInjector implements MembersInjector<AdDetailToolbar> {
  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<ColorUtil> mColorUtilProvider;

  private final Provider<Resources> mResourcesProvider;

  public AdDetailToolbar_MembersInjector(
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<Resources> mResourcesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
    assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AdDetailToolbar> create(
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<Resources> mResourcesProvider) {
    return new AdDetailToolbar_MembersInjector(
        mAnimationUtilsProvider, mAppUtilsProvider, mColorUtilProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(AdDetailToolbar instance) {
    // A null instance fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.mColorUtil = mColorUtilProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets only this field; the other injected fields stay as they were.
   */
  public static void injectMAnimationUtils(
      AdDetailToolbar instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMAppUtils(
      AdDetailToolbar instance, Provider<AppUtils> mAppUtilsProvider) {
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMColorUtil(
      AdDetailToolbar instance, Provider<ColorUtil> mColorUtilProvider) {
    instance.mColorUtil = mColorUtilProvider.get();
  }

  public static void injectMResources(
      AdDetailToolbar instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
