/*
 * Sets the activity and analytics manager fields of an AdDetailSellerAdsViewHolder from two
 * providers kept since construction. Both are set at once through injectMembers, or one at a time
 * through the static inject methods with a provider passed in. Every injection call asks its
 * provider anew, so the holder gets whatever instance the provider's scoping yields.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.app.AppCompatActivity;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailSellerAdsViewHolder_MembersInjector implements MembersInjector<AdDetailSellerAdsViewHolder> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public AdDetailSellerAdsViewHolder_MembersInjector(
      Provider<AppCompatActivity> activityProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at its first
    // get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  public static MembersInjector<AdDetailSellerAdsViewHolder> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new AdDetailSellerAdsViewHolder_MembersInjector(activityProvider, amplitudeManagerProvider);
  }

  @Override
  public void injectMembers(AdDetailSellerAdsViewHolder instance) {
    // A null holder fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
  }

  public static void injectActivity(
      AdDetailSellerAdsViewHolder instance, Provider<AppCompatActivity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectAmplitudeManager(
      AdDetailSellerAdsViewHolder instance, Provider<AmplitudeManager> amplitudeManagerProvider) {
    instance.amplitudeManager = amplitudeManagerProvider.get();
  }
}
