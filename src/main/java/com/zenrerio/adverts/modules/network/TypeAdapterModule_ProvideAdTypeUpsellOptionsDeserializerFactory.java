/*
 * Hands out the AdTypeUpsellOptionsDeserializer from
 * TypeAdapterModule.provideAdTypeUpsellOptionsDeserializer; with no inputs to gather, every get()
 * simply calls the module again.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.AdTypeUpsellOptionsDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideAdTypeUpsellOptionsDeserializerFactory implements
    Factory<AdTypeUpsellOptionsDeserializer> {
  private final TypeAdapterModule module;

  /**
   * The assertion guards the module only when assertions are enabled; otherwise a null module
   * fails on the first get().
   */
  public TypeAdapterModule_ProvideAdTypeUpsellOptionsDeserializerFactory(TypeAdapterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final AdTypeUpsellOptionsDeserializer get() {  
    return Preconditions.checkNotNull(
        module.provideAdTypeUpsellOptionsDeserializer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdTypeUpsellOptionsDeserializer> create(TypeAdapterModule module) {  
    return new TypeAdapterModule_ProvideAdTypeUpsellOptionsDeserializerFactory(module);
  }
}
