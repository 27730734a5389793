/*
 * Dagger members injector that fills an ErrorDialogFragment's injected fields from three
 * providers. injectMembers passes the Timber tree and RefWatcher to
 * BaseDialogFragment_MembersInjector's static helpers and assigns crashUtils directly.
 */
package com.zenrerio.adverts.fragments.utility;

import com.zenrerio.adverts.dialogs.BaseDialogFragment_MembersInjector;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class ErrorDialogFragment_MembersInjector implements MembersInjector<ErrorDialogFragment> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public ErrorDialogFragment_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // Java assertions run only when enabled on the JVM, so with them off a null provider is stored
    // and only fails later, on get().
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
  }

  public static MembersInjector<ErrorDialogFragment> create(
      Provider<Timber.Tree> timberProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new ErrorDialogFragment_MembersInjector(timberProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(ErrorDialogFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectTimber(instance, timberProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // get() is called again on every injectMembers call; whether each fragment receives the same
    // CrashUtils depends on how the component scopes that provider.
    instance.crashUtils = crashUtilsProvider.get();
  }
}
