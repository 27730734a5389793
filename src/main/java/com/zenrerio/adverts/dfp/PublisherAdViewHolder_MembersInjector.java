/*
 * Sets PublisherAdViewHolder.mDfpUtils from a DfpUtils provider, through either a MembersInjector
 * instance or the static injectMDfpUtils helper. Both write the package-private field directly and
 * call get() each time, so sharing depends on the provider.
 */
package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.utils.DfpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherAdViewHolder_MembersInjector implements MembersInjector<PublisherAdViewHolder> {
  private final Provider<DfpUtils> mDfpUtilsProvider;

  public PublisherAdViewHolder_MembersInjector(Provider<DfpUtils> mDfpUtilsProvider) {  
    // Only checked when assertions are enabled.
    assert mDfpUtilsProvider != null;
    this.mDfpUtilsProvider = mDfpUtilsProvider;
  }

  public static MembersInjector<PublisherAdViewHolder> create(Provider<DfpUtils> mDfpUtilsProvider) {  
    return new PublisherAdViewHolder_MembersInjector(mDfpUtilsProvider);
  }

  @Override
  public final void injectMembers(PublisherAdViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDfpUtils = mDfpUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null holder fails on the field write.
   */
  public static void injectMDfpUtils(PublisherAdViewHolder instance, Provider<DfpUtils> mDfpUtilsProvider) {  
    instance.mDfpUtils = mDfpUtilsProvider.get();
  }
}
