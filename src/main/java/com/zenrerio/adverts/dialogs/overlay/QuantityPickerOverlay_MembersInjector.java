/*
 * Fills a QuantityPickerOverlay's injected fields from four providers. injectMembers sets the
 * Timber tree and the RefWatcher through the base dialog's injector helpers, then assigns
 * crashUtils and mXitiManager directly. create is a static factory that takes the same providers
 * as the constructor. injectMXitiManager sets only the XitiManager field. Each injection calls get
 * on the providers again, so whether instances are shared depends on the providers.
 */
package com.zenrerio.adverts.dialogs.overlay;

import com.zenrerio.adverts.dialogs.BaseDialogFragment_MembersInjector;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

public final class QuantityPickerOverlay_MembersInjector
    implements MembersInjector<QuantityPickerOverlay> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public QuantityPickerOverlay_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails at
    // injectMembers.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<QuantityPickerOverlay> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    return new QuantityPickerOverlay_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(QuantityPickerOverlay instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then this class's own.
    BaseDialogFragment_MembersInjector.injectTimber(instance, timberProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Sets only mXitiManager and leaves the inherited fields as they are.
   */
  public static void injectMXitiManager(
      QuantityPickerOverlay instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
