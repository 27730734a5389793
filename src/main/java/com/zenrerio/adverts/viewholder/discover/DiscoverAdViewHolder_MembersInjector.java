/*
 * Fills DiscoverAdViewHolder's three injected fields from Dagger providers. create or the
 * constructor stores the providers, and injectMembers pulls one value from each into the instance.
 * The static inject methods each set a single field from a given provider. Whether each get
 * returns a shared or a new object depends on the providers, not on this class.
 */
package com.zenrerio.adverts.viewholder.discover;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscoverAdViewHolder_MembersInjector
    implements MembersInjector<DiscoverAdViewHolder> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<EventBus> mEventBusProvider;

  public DiscoverAdViewHolder_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<DiscoverAdViewHolder> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new DiscoverAdViewHolder_MembersInjector(
        mAnalyticsManagerProvider, mPicassoProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(DiscoverAdViewHolder instance) {
    // Rejects a null holder before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order analytics, Picasso, event bus, so a provider that throws leaves
    // the later fields unset.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMAnalyticsManager(
      DiscoverAdViewHolder instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMPicasso(
      DiscoverAdViewHolder instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMEventBus(
      DiscoverAdViewHolder instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
