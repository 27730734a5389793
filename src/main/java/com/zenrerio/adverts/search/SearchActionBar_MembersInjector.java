/*
 * Fills a SearchActionBar's sharedPrefsHelper and buttonHelper fields from two Providers. create
 * and the constructor only store them; each injectMembers call rejects a null target with a
 * NullPointerException, then calls get on both Providers and writes the results directly into the
 * fields.
 */
package com.zenrerio.adverts.search;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActionBar_MembersInjector implements MembersInjector<SearchActionBar> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  public SearchActionBar_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
  }

  public static MembersInjector<SearchActionBar> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    return new SearchActionBar_MembersInjector(sharedPrefsHelperProvider, buttonHelperProvider);
  }

  @Override
  public final void injectMembers(SearchActionBar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be non-private and visible in this package;
    // sharedPrefsHelper is set before buttonHelper.
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
  }
}
