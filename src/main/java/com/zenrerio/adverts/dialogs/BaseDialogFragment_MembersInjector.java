/*
 * Fills the logging tree, leak watcher and crash helper fields of a BaseDialogFragment from three
 * providers held since construction. injectMembers sets all three on each call and asks each
 * provider again. The static injectTimber and injectRefWatcher helpers each set a single field, so
 * another injector can fill these inherited fields without building this class.
 */
package com.zenrerio.adverts.dialogs;

import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // The asserts only check the providers when assertions are enabled.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<Timber.Tree> timberProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new BaseDialogFragment_MembersInjector(
        timberProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(BaseDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timber = timberProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
  }

  /**
   * With a null instance, these helpers throw a plain NullPointerException from the field write
   * instead of the descriptive one in injectMembers.
   */
  public static void injectTimber(BaseDialogFragment instance, Provider<Timber.Tree> timberProvider) {
    instance.timber = timberProvider.get();
  }

  public static void injectRefWatcher(BaseDialogFragment instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }
}
