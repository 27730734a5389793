/*
 * Fills the analytics manager field of the place-similar-ad holder from a Dagger Provider. create,
 * or the constructor, captures the provider. injectMembers then takes a value from it for each
 * instance it is given. The static injectMAnalyticsManager does the same with a provider passed on
 * each call.
 */
package com.zenrerio.adverts.viewholder;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailPlaceSimilarAdViewHolder_MembersInjector implements MembersInjector<AdDetailPlaceSimilarAdViewHolder> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public AdDetailPlaceSimilarAdViewHolder_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // This is only an assert. With assertions disabled, a null provider passes here and fails
    // later when get() is called during injection.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<AdDetailPlaceSimilarAdViewHolder> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
      return new AdDetailPlaceSimilarAdViewHolder_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(AdDetailPlaceSimilarAdViewHolder instance) {
    // A null instance is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      AdDetailPlaceSimilarAdViewHolder instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Unlike injectMembers, this method does no null check on instance, so a null instance fails
    // at the field write.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
