/*
 * Each get() asks the provider for a Gson, calls the module method with it and returns the result,
 * which Preconditions.checkNotNull turns into a NullPointerException if it is null. get() itself
 * caches nothing, so every call builds a new converter factory.
 */
package com.zenrerio.adverts.modules.json;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the provider's Gson in a Retrofit converter factory through GsonModule.
 */
public final class GsonModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final GsonModule module;

  private final Provider<Gson> gsonProvider;

  public GsonModule_ProvideGsonConverterFactoryFactory(GsonModule module, Provider<Gson> gsonProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument shows up
    // later, when get() runs.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(GsonModule module, Provider<Gson> gsonProvider) {
    return new GsonModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }
}
