/*
 * Yields an IntercomPushClient by calling the module's no-argument provider method on each get()
 * and throwing a NullPointerException if it returns null.
 */
package com.zenrerio.adverts.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.push.IntercomPushClient;

public final class IntercomModule_ProvideIntercomPushClientFactory implements Factory<IntercomPushClient> {
  private final IntercomModule module;

  public IntercomModule_ProvideIntercomPushClientFactory(IntercomModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IntercomPushClient get() {
    // The module builds a fresh client per call, so each get() returns a new instance.
    return Preconditions.checkNotNull(module.provideIntercomPushClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntercomPushClient> create(IntercomModule module) {
    return new IntercomModule_ProvideIntercomPushClientFactory(module);
  }
}
