/*
 * Fills a SearchResultsToolbar's AnimationUtils field from a Dagger provider, calling get() on
 * each injection. Whether that gives a fresh or a shared instance depends on the provider's
 * binding. The static helper sets the same field without the null check that injectMembers makes.
 */
package com.zenrerio.adverts.customview.toolbar;

import com.zenrerio.adverts.utils.AnimationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsToolbar_MembersInjector
    implements MembersInjector<SearchResultsToolbar> {
  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public SearchResultsToolbar_MembersInjector(Provider<AnimationUtils> mAnimationUtilsProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<SearchResultsToolbar> create(
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new SearchResultsToolbar_MembersInjector(mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(SearchResultsToolbar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMAnimationUtils(
      SearchResultsToolbar instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
