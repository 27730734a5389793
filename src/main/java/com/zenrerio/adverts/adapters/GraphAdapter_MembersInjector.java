/*
 * Assigns GraphAdapter's injected ColorUtil field from a Provider, either through injectMembers on
 * a given adapter or through the static injectMColorUtil helper.
 */
package com.zenrerio.adverts.adapters;

import com.zenrerio.adverts.utils.ColorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphAdapter_MembersInjector implements MembersInjector<GraphAdapter> {
  private final Provider<ColorUtil> mColorUtilProvider;

  public GraphAdapter_MembersInjector(Provider<ColorUtil> mColorUtilProvider) {
    assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
  }

  public static MembersInjector<GraphAdapter> create(Provider<ColorUtil> mColorUtilProvider) {
    return new GraphAdapter_MembersInjector(mColorUtilProvider);
  }

  @Override
  public final void injectMembers(GraphAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mColorUtil = mColorUtilProvider.get();
  }

  public static void injectMColorUtil(GraphAdapter instance, Provider<ColorUtil> mColorUtilProvider) {
    instance.mColorUtil = mColorUtilProvider.get();
  }
}
