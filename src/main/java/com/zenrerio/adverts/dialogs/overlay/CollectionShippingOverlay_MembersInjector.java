/*
 * Fills a CollectionShippingOverlay's injected fields from four providers. injectMembers sets the
 * Timber tree and the RefWatcher through the base dialog's injector helpers, then assigns
 * crashUtils and mXitiManager directly. create is a static factory that takes the same providers
 * as the constructor. injectMXitiManager sets only the XitiManager field. Each injection calls get
 * on the providers again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.zenrerio.adverts.dialogs.overlay;

import com.zenrerio.adverts.dialogs.BaseDialogFragment_MembersInjector;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

public final class CollectionShippingOverlay_MembersInjector implements MembersInjector<CollectionShippingOverlay> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public CollectionShippingOverlay_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injectMembers.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<CollectionShippingOverlay> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    return new CollectionShippingOverlay_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(CollectionShippingOverlay instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set first, then this class's own, so the injection order matches
    // the class hierarchy.
    BaseDialogFragment_MembersInjector.injectTimber(instance, timberProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Sets just mXitiManager, without touching the base-class fields.
   */
  public static void injectMXitiManager(
      CollectionShippingOverlay instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
