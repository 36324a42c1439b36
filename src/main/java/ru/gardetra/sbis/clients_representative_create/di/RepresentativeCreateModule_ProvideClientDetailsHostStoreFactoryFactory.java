/*
 * Supplies the module's RepresentativeCreateStoreFactory, built from a store factory, NetworkUtils
 * and the client id. Each get resolves all three providers and then calls the module. A null
 * result fails at once.
 */
package ru.gardetra.sbis.clients_representative_create.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.clients_representative_create.di.RepresentativeCreateScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepresentativeCreateModule_ProvideClientDetailsHostStoreFactoryFactory implements Factory<RepresentativeCreateStoreFactory> {
  private final RepresentativeCreateModule module;

  // The component passes in a DoubleCheck provider here, so every store built shares one
  // StoreFactory.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UUID> clientIdProvider;

  public RepresentativeCreateModule_ProvideClientDetailsHostStoreFactoryFactory(
      RepresentativeCreateModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UUID> clientIdProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public RepresentativeCreateStoreFactory get() {
    // Resolves the providers in argument order. Because the component wraps this factory in
    // DoubleCheck, this body runs once per component.
    return provideClientDetailsHostStoreFactory(module, storeFactoryProvider.get(), networkUtilsProvider.get(), clientIdProvider.get());
  }

  public static RepresentativeCreateModule_ProvideClientDetailsHostStoreFactoryFactory create(
      RepresentativeCreateModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UUID> clientIdProvider) {
    return new RepresentativeCreateModule_ProvideClientDetailsHostStoreFactoryFactory(module, storeFactoryProvider, networkUtilsProvider, clientIdProvider);
  }

  // Static, so the module method can be called without going through providers.
  public static RepresentativeCreateStoreFactory provideClientDetailsHostStoreFactory(
      RepresentativeCreateModule instance, StoreFactory storeFactory, NetworkUtils networkUtils,
      UUID clientId) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientDetailsHostStoreFactory(storeFactory, networkUtils, clientId));
  }
}
