/*
 * Supplies RepresentativeCreateStoreFactory objects to Dagger's object graph. The constructor or
 * the static create stores three providers. Each get() call asks every provider for a value and
 * hands the three values to newInstance, which calls the RepresentativeCreateStoreFactory
 * constructor. Nothing is cached here, so every get() builds a new store factory.
 */
package ru.gardetra.sbis.clients_representative_create.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class RepresentativeCreateStoreFactory_Factory implements Factory<RepresentativeCreateStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Read at each get(), so the UUID passed on is whatever this provider returns at that moment.
   */
  private final Provider<UUID> clientUUIDProvider;

  public RepresentativeCreateStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UUID> clientUUIDProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.clientUUIDProvider = clientUUIDProvider;
  }

  public static RepresentativeCreateStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UUID> clientUUIDProvider) {
    return new RepresentativeCreateStoreFactory_Factory(storeFactoryProvider, networkUtilsProvider, clientUUIDProvider);
  }

  public static RepresentativeCreateStoreFactory newInstance(StoreFactory storeFactory,
      NetworkUtils networkUtils, UUID clientUUID) {
    return new RepresentativeCreateStoreFactory(storeFactory, networkUtils, clientUUID);
  }

  @Override
  public RepresentativeCreateStoreFactory get() {
    // Arguments are pulled in constructor order: store factory, network utilities, then UUID.
    return newInstance(storeFactoryProvider.get(), networkUtilsProvider.get(), clientUUIDProvider.get());
  }
}
