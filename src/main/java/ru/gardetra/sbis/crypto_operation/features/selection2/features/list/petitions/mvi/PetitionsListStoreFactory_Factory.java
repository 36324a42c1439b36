/*
 * Provides PetitionsListStoreFactory objects. Each one wraps the MVIKotlin StoreFactory that a
 * provider returns at the moment get is called.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetitionsListStoreFactory_Factory implements Factory<PetitionsListStoreFactory> {
  /**
   * This provider is queried once for each PetitionsListStoreFactory that get builds.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  public PetitionsListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PetitionsListStoreFactory get() {
    // Each get call builds a new PetitionsListStoreFactory. Nothing in this class reuses an
    // earlier one.
    return newInstance(storeFactoryProvider.get());
  }

  public static PetitionsListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new PetitionsListStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Builds the object without Dagger, using whatever StoreFactory the caller passes in.
   */
  public static PetitionsListStoreFactory newInstance(StoreFactory storeFactory) {
    return new PetitionsListStoreFactory(storeFactory);
  }
}
