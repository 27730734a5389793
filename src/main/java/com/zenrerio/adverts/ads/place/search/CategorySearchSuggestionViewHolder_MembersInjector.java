/*
 * Sets the three injected fields of CategorySearchSuggestionViewHolder from Dagger providers. The
 * holder's constructor uses buttonHelper, subscriptions and activityLifecycle right after
 * component.inject(this), so these fields must already be filled by then, or that constructor
 * fails on null.
 */
package com.zenrerio.adverts.ads.place.search;

import android.content.Intent;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class CategorySearchSuggestionViewHolder_MembersInjector implements MembersInjector<CategorySearchSuggestionViewHolder> {
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  public CategorySearchSuggestionViewHolder_MembersInjector(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null provider is stored
    // and fails later, at get() in injectMembers.
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<CategorySearchSuggestionViewHolder> create(
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    return new CategorySearchSuggestionViewHolder_MembersInjector(
        activityLifecycleProvider, subscriptionsProvider, buttonHelperProvider);
  }

  @Override
  public void injectMembers(CategorySearchSuggestionViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so each holder gets whatever instance its
    // provider returns at that moment.
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
  }
}
