/*
 * Supplies the MVIKotlin StoreFactory by calling provideStoreFactory on a ClientsContractorModule.
 * get delegates to the static method, so both paths behave alike. Sharing one StoreFactory per
 * component comes from the DoubleCheck wrapper the component adds, not from this class.
 */
package ru.gardetra.sbis.clients_suggestion.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * {@link StoreFactory} provider
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.clients_suggestion.di.ClientsContractorScope")
public final class ClientsContractorModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ClientsContractorModule module;

  public ClientsContractorModule_ProvideStoreFactoryFactory(ClientsContractorModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ClientsContractorModule_ProvideStoreFactoryFactory create(
      ClientsContractorModule module) {
    return new ClientsContractorModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ClientsContractorModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the store
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
