/*
 * Dagger injector for DiscoverThemeSection that sets its activity, analytics manager and Picasso
 * fields from three providers. injectMembers rejects a null instance and calls get() on each
 * provider at every injection. The static inject methods set one field each, without the null
 * check.
 */
package com.zenrerio.adverts.customview.discover;

import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverThemeSection_MembersInjector
    implements MembersInjector<DiscoverThemeSection> {
  /**
   * One provider per injected field; each get() result is stored straight into the field.
   */
  private final Provider<AppCompatActivity> mActivityProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public DiscoverThemeSection_MembersInjector(
      Provider<AppCompatActivity> mActivityProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    // These asserts only run with Java assertions enabled, so a null provider may otherwise pass
    // here and fail at the first injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<DiscoverThemeSection> create(
      Provider<AppCompatActivity> mActivityProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    return new DiscoverThemeSection_MembersInjector(
        mActivityProvider, mAnalyticsManagerProvider, mPicassoProvider);
  }

  @Override
  public final void injectMembers(DiscoverThemeSection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three must be set before the section fills its theme blocks, which uses Picasso.
    instance.mActivity = mActivityProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMActivity(
      DiscoverThemeSection instance, Provider<AppCompatActivity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMAnalyticsManager(
      DiscoverThemeSection instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMPicasso(
      DiscoverThemeSection instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
