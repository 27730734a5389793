/*
 * Dagger members injector for AdStatsView. It writes one PreviewAdHelper, taken from its provider,
 * into the instance's package-visible field.
 */
package com.zenrerio.adverts.customview.ad;

import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdStatsView_MembersInjector implements MembersInjector<AdStatsView>  {
  private final Provider<PreviewAdHelper> mPreviewAdHelperProvider;

  public AdStatsView_MembersInjector(Provider<PreviewAdHelper> mPreviewAdHelperProvider) {  
    // Active only when Java assertions are enabled.
    assert mPreviewAdHelperProvider != null;
    this.mPreviewAdHelperProvider = mPreviewAdHelperProvider;
  }

  public static MembersInjector<AdStatsView> create(
      Provider<PreviewAdHelper> mPreviewAdHelperProvider) {
      return new AdStatsView_MembersInjector(mPreviewAdHelperProvider);
  }

  @Override
  public final void injectMembers(AdStatsView instance) {
    // Rejects a null instance before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mPreviewAdHelper = mPreviewAdHelperProvider.get();
  }

  /**
   * Sets the single field without the null-instance check used by injectMembers.
   */
  public static void injectMPreviewAdHelper(AdStatsView instance, Provider<PreviewAdHelper> mPreviewAdHelperProvider) {
    instance.mPreviewAdHelper = mPreviewAdHelperProvider.get();
  }
}
