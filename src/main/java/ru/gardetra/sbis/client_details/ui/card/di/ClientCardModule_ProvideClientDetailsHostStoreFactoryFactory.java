/*
 * Supplies a ClientCardStoreFactory by handing an MVIKotlin StoreFactory and
 * ClientCardStoreDependencies, each taken from its provider, to
 * ClientCardModule.provideClientDetailsHostStoreFactory. Nothing is resolved until get runs, and
 * each call resolves both providers and invokes the module again. The static method serves callers
 * that already hold both arguments.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientDetailsHostStoreFactoryFactory implements Factory<ClientCardStoreFactory> {
  private final ClientCardModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Resolved alongside the store factory on each get, never cached here.
   */
  private final Provider<ClientCardStoreDependencies> dependenciesProvider;

  public ClientCardModule_ProvideClientDetailsHostStoreFactoryFactory(ClientCardModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientCardStoreDependencies> dependenciesProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ClientCardStoreFactory get() {
    // The store factory is fetched first, then the dependencies, in the module method's parameter
    // order.
    return provideClientDetailsHostStoreFactory(module, storeFactoryProvider.get(), dependenciesProvider.get());
  }

  public static ClientCardModule_ProvideClientDetailsHostStoreFactoryFactory create(
      ClientCardModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientCardStoreDependencies> dependenciesProvider) {
    return new ClientCardModule_ProvideClientDetailsHostStoreFactoryFactory(module, storeFactoryProvider, dependenciesProvider);
  }

  public static ClientCardStoreFactory provideClientDetailsHostStoreFactory(
      ClientCardModule instance, StoreFactory storeFactory, ClientCardStoreDependencies dependencies) {
    // A null returned by the module becomes a NullPointerException here, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientDetailsHostStoreFactory(storeFactory, dependencies));
  }
}
