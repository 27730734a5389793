/*
 * Dagger injector that fills a PermissionFragment's dependencies from three providers. The
 * constructor, or create, stores the providers, and injectMembers asks each one for a value on
 * every call. It sets the logging tree and leak watcher through the base dialog's injector and
 * sets crashUtils directly. A null instance throws NullPointerException.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import com.zenrerio.adverts.dialogs.BaseDialogFragment_MembersInjector;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;

  public PermissionFragment_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new PermissionFragment_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(PermissionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through the base dialog injector's static helpers.
    BaseDialogFragment_MembersInjector.injectTimber(instance, timberProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
  }
}
