/*
 * Creates the AdvertDeserializer by taking Android Resources from its provider on each get() and
 * passing them to TypeAdapterModule.provideAdvertDeserializer. The Resources are fetched before
 * the module method runs, and a null deserializer from the module throws a NullPointerException.
 */
package com.zenrerio.adverts.modules.network;

import android.content.res.Resources;

import com.zenrerio.adverts.api.retrofit.deserializers.AdvertDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvideAdvertDeserializerFactory implements
    Factory<AdvertDeserializer> {
  private final TypeAdapterModule module;

  /**
   * Source of the Android Resources handed to the deserializer; it is asked again on every get().
   */
  private final Provider<Resources> resourcesProvider;

  public TypeAdapterModule_ProvideAdvertDeserializerFactory(
      TypeAdapterModule module, 
      Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final AdvertDeserializer get() {  
    return Preconditions.checkNotNull(
        module.provideAdvertDeserializer(resourcesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<AdvertDeserializer> create(
      TypeAdapterModule module, 
      Provider<Resources> resourcesProvider) {  
    return new TypeAdapterModule_ProvideAdvertDeserializerFactory(module, resourcesProvider);
  }
}
