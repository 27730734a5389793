/*
 * Fills the two @Inject fields of a DfpNativeAdViewHolder from the providers it was built with.
 * Each injectMembers call asks both providers again, so whether holders share one Resources and
 * Picasso depends on how those providers are scoped.
 */
package com.zenrerio.adverts.dfp;

import android.content.res.Resources;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfpNativeAdViewHolder_MembersInjector implements MembersInjector<DfpNativeAdViewHolder> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Picasso> picassoProvider;

  public DfpNativeAdViewHolder_MembersInjector(Provider<Resources> resourcesProvider, Provider<Picasso> picassoProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get() on it.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DfpNativeAdViewHolder> create(Provider<Resources> resourcesProvider, Provider<Picasso> picassoProvider) {  
    return new DfpNativeAdViewHolder_MembersInjector(resourcesProvider, picassoProvider);
  }

  @Override
  public final void injectMembers(DfpNativeAdViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because both fields are public; Resources is set before Picasso.
    instance.resources = resourcesProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
