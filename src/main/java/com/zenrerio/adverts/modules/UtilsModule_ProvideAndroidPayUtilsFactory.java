/*
 * Produces AndroidPayUtils through UtilsModule.provideAndroidPayUtils. The Timber.Tree and
 * StripeManager providers are resolved inside get() rather than at construction.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.AndroidPayUtils;

import dagger.internal.Factory;

import timber.log.Timber;

import javax.inject.Provider;

public final class UtilsModule_ProvideAndroidPayUtilsFactory
    implements Factory<AndroidPayUtils> {
  private final UtilsModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  public UtilsModule_ProvideAndroidPayUtilsFactory(
      UtilsModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<StripeManager> stripeManagerProvider) {
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert stripeManagerProvider != null;
    this.stripeManagerProvider = stripeManagerProvider;
  }

  @Override
  public final AndroidPayUtils get() {
    // Providers are read in the module method's parameter order, Timber.Tree first and
    // StripeManager second, and both are resolved on every call.
    AndroidPayUtils provided =
        module.provideAndroidPayUtils(timberProvider.get(), stripeManagerProvider.get());
    // Turns a null result into an exception with a message naming the @Provides contract. The
    // error then points at the module method rather than at some later use of the value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AndroidPayUtils> create(
      UtilsModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<StripeManager> stripeManagerProvider) {
    return new UtilsModule_ProvideAndroidPayUtilsFactory(module, timberProvider, stripeManagerProvider);
  }
}
