/*
 * Fills the three injected fields of AdDetailDescriptionDialog (the logging tree, the leak watcher
 * and the crash helper) from providers given once at construction. Each injectMembers call asks
 * every provider again, so each provider decides whether instances are shared.
 */
package com.zenrerio.adverts.dialogs;

import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailDescriptionDialog_MembersInjector
    implements MembersInjector<AdDetailDescriptionDialog> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public AdDetailDescriptionDialog_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // These null checks are assert statements, so they run only when assertions are enabled.
    // Otherwise a null provider surfaces later as a NullPointerException inside injectMembers.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
  }

  public static MembersInjector<AdDetailDescriptionDialog> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new AdDetailDescriptionDialog_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(AdDetailDescriptionDialog instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timber = timberProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
  }
}
