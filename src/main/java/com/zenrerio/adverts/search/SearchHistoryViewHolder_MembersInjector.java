/*
 * Dagger members injector that sets SearchHistoryViewHolder's activity field from a provider.
 * injectMembers rejects a null instance, while the static injectActivity sets the same field on
 * the given instance without that check.
 */
package com.zenrerio.adverts.search;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryViewHolder_MembersInjector implements MembersInjector<SearchHistoryViewHolder> {
  private final Provider<AppCompatActivity> activityProvider;

  public SearchHistoryViewHolder_MembersInjector(Provider<AppCompatActivity> activityProvider) {
    // A Java assert runs only when assertions are enabled. Otherwise a null provider fails only at
    // the first injection.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SearchHistoryViewHolder> create(
      Provider<AppCompatActivity> activityProvider) {
    return new SearchHistoryViewHolder_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(SearchHistoryViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider's get on each injection; whether it returns the same activity depends on
    // the provider's binding.
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      SearchHistoryViewHolder instance, Provider<AppCompatActivity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
