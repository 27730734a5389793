/*
 * Fills the four injectable fields of a SearchToolbar from Dagger providers: the activity
 * lifecycle subject, the subscription factory, the main-thread scheduler and the button helper.
 * The providers are captured once, through the constructor or the equivalent static create method.
 * Each call to injectMembers asks every provider for a value again, so what an instance receives
 * depends on how each provider is scoped.
 */
package com.zenrerio.adverts.toolbar;

import android.content.Intent;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchToolbar_MembersInjector implements MembersInjector<SearchToolbar> {
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  public SearchToolbar_MembersInjector(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    // These checks are Java asserts, so they only run when assertions are enabled; otherwise a
    // null provider is stored and only fails with a NullPointerException when injectMembers calls
    // get on it.
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
  }

  public static MembersInjector<SearchToolbar> create(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    return new SearchToolbar_MembersInjector(
        activityLifecycleProvider, subscriptionsProvider, mainThreadProvider, buttonHelperProvider);
  }

  @Override
  public void injectMembers(SearchToolbar instance) {
    // A null instance is rejected before any provider is queried; after that the fields are
    // assigned in declaration order, so an exception from one provider leaves the later fields
    // unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.mainThread = mainThreadProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
  }
}
