/*
 * Fills a NavDrawerAccountViewHolder's seven dependency fields from Providers. The constructor, or
 * the static create, stores one Provider per field. injectMembers then calls get() on each
 * provider and assigns the result directly to the holder's field, so those fields must be visible
 * from this package. Each call to injectMembers overwrites all seven fields with fresh get()
 * results.
 */
package com.zenrerio.adverts.navdrawer;

import android.content.Intent;

import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.squareup.picasso.Picasso;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavDrawerAccountViewHolder_MembersInjector implements MembersInjector<NavDrawerAccountViewHolder> {
  /**
   * Each Provider field is final and set once in the constructor; the values themselves are
   * fetched only when injectMembers runs.
   */
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProfileEventsManager> profileEventsManagerProvider;

  public NavDrawerAccountViewHolder_MembersInjector(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<Picasso> picassoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException at its get() call in injectMembers.
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert profileEventsManagerProvider != null;
    this.profileEventsManagerProvider = profileEventsManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NavDrawerAccountViewHolder> create(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<Picasso> picassoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProfileEventsManager> profileEventsManagerProvider) {  
      return new NavDrawerAccountViewHolder_MembersInjector(activityLifecycleProvider, profileManagerProvider, subscriptionsProvider, mainThreadProvider, picassoProvider, eventBusProvider, profileEventsManagerProvider);
  }

  @Override
  public final void injectMembers(NavDrawerAccountViewHolder instance) {  
    // A null holder is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new object depends on how each binding is provided; this
    // code assigns whatever it receives.
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.mainThread = mainThreadProvider.get();
    instance.picasso = picassoProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.profileEventsManager = profileEventsManagerProvider.get();
  }
}
