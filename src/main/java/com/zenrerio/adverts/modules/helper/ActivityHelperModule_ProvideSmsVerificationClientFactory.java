/*
 * Adapts ActivityHelperModule.provideSmsVerificationClient to the Factory interface, passing it
 * the lifecycle subject taken from a Provider on each request.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Intent;

import com.zenrerio.adverts.verification.VerifySmsClient;

import rx.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHelperModule_ProvideSmsVerificationClientFactory implements Factory<VerifySmsClient> {
  private final ActivityHelperModule module;
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  public ActivityHelperModule_ProvideSmsVerificationClientFactory(
      ActivityHelperModule module, Provider<BehaviorSubject<Intent>> activityLifecycleProvider) {  
    assert module != null;
    this.module = module;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public final VerifySmsClient get() {  
    return Preconditions.checkNotNull(
        module.provideSmsVerificationClient(activityLifecycleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySmsClient> create(
      ActivityHelperModule module, Provider<BehaviorSubject<Intent>> activityLifecycleProvider) {  
    return new ActivityHelperModule_ProvideSmsVerificationClientFactory(module, activityLifecycleProvider);
  }
}
