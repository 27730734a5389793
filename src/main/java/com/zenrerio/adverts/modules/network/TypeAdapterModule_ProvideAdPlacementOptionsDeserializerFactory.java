/*
 * Returns the AdPlacementOptionsDeserializer made by
 * TypeAdapterModule.provideAdPlacementOptionsDeserializer. That method takes no arguments, so the
 * factory holds only the module and calls it on every get().
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.AdPlacementOptionsDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideAdPlacementOptionsDeserializerFactory implements
    Factory<AdPlacementOptionsDeserializer> {
  private final TypeAdapterModule module;

  public TypeAdapterModule_ProvideAdPlacementOptionsDeserializerFactory(TypeAdapterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final AdPlacementOptionsDeserializer get() {  
    // The not-null check turns a null deserializer into a NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideAdPlacementOptionsDeserializer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdPlacementOptionsDeserializer> create(TypeAdapterModule module) {  
    return new TypeAdapterModule_ProvideAdPlacementOptionsDeserializerFactory(module);
  }
}
