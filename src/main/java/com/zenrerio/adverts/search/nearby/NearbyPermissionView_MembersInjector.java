/*
 * Fills the injectable fields of a NearbyPermissionView from seven providers supplied through
 * create or the constructor. The providers are stored once, and each injectMembers call reads
 * every provider again and writes the result straight into the view's fields, so those fields must
 * stay reachable from this package.
 */
package com.zenrerio.adverts.search.nearby;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.AppUtils;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyPermissionView_MembersInjector implements MembersInjector<NearbyPermissionView> {
  /**
   * Each field holds a provider rather than a value, so nothing is fetched until injectMembers
   * runs, and each injected view triggers a fresh get on every provider.
   */
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
  private final Provider<LocationApiClient> locationApiClientProvider;
  private final Provider<ButtonHelper> buttonHelperProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<AppUtils> appUtilsProvider;

  public NearbyPermissionView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<LocationApiClient> locationApiClientProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<AppUtils> appUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // silently and shows up later as a NullPointerException when injectMembers calls get on it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert locationApiClientProvider != null;
    this.locationApiClientProvider = locationApiClientProvider;
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Forwards its seven arguments to the constructor in the same order; because all seven provider
   * types differ, a swapped argument fails to compile.
   */
  public static MembersInjector<NearbyPermissionView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<BehaviorSubject<Intent>> activityLifecycleProvider,
      Provider<LocationApiClient> locationApiClientProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new NearbyPermissionView_MembersInjector(activityProvider, activityLifecycleProvider,
        locationApiClientProvider, buttonHelperProvider, permissionHelperProvider, subscriptionsProvider,
        appUtilsProvider);
  }

  @Override
  public final void injectMembers(NearbyPermissionView instance) {
    // A null view is rejected before any provider is read, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another; if a provider's get throws partway, the fields set
    // before it keep their new values and the later ones are left as they were.
    instance.activity = activityProvider.get();
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.locationApiClient = locationApiClientProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.appUtils = appUtilsProvider.get();
  }
}
