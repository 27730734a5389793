/*
 * Dagger members injector for PhotoSelectionPresenterImp. It keeps a provider for the
 * subscriptions container and two Scheduler providers, one for IO and one for the main thread.
 * injectMembers copies one value from each into the presenter, and the static helpers set a single
 * field each.
 */
package com.zenrerio.adverts.ads.place;

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class PhotoSelectionPresenterImp_MembersInjector
    implements MembersInjector<PhotoSelectionPresenterImp> {
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  /**
   * Both scheduler providers share the Scheduler type and are kept apart only by which field they
   * feed. Swapping them would run the media query on the main scheduler.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public PhotoSelectionPresenterImp_MembersInjector(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    // These checks only run when assertions are enabled.
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  public static MembersInjector<PhotoSelectionPresenterImp> create(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new PhotoSelectionPresenterImp_MembersInjector(
        subscriptionsProvider, ioThreadProvider, mainThreadProvider);
  }

  /**
   * Fills all three fields; startLoadImages depends on each of them.
   */
  @Override
  public void injectMembers(PhotoSelectionPresenterImp instance) {
    // A null presenter is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptions = subscriptionsProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.mainThread = mainThreadProvider.get();
  }

  /**
   * Each helper assigns one field exactly as injectMembers does.
   */
  public static void injectSubscriptions(
      PhotoSelectionPresenterImp instance,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectIoThread(
      PhotoSelectionPresenterImp instance, Provider<Scheduler> ioThreadProvider) {
    instance.ioThread = ioThreadProvider.get();
  }

  public static void injectMainThread(
      PhotoSelectionPresenterImp instance, Provider<Scheduler> mainThreadProvider) {
    instance.mainThread = mainThreadProvider.get();
  }
}
