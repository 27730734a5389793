/*
 * Fills the three base dialog fields of an OverlayDialogFragment. The Timber tree and the
 * RefWatcher go through the base dialog's injector helpers, and crashUtils is assigned directly.
 * create is a static factory that takes the same three providers as the constructor. No
 * overlay-specific field is injected here.
 */
package com.zenrerio.adverts.dialogs.overlay;

import com.zenrerio.adverts.dialogs.BaseDialogFragment_MembersInjector;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

public final class OverlayDialogFragment_MembersInjector
    implements MembersInjector<OverlayDialogFragment> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public OverlayDialogFragment_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // These checks run only when Java assertions are enabled.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
  }

  public static MembersInjector<OverlayDialogFragment> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new OverlayDialogFragment_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(OverlayDialogFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectTimber(instance, timberProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The provider is called on each injection, so each fragment gets whatever instance the
    // provider returns at that time.
    instance.crashUtils = crashUtilsProvider.get();
  }
}
