/*
 * Supplies SelectionStoreFactory instances for injection: five providers are stored, and each get
 * reads one value from each (mvikotlin StoreFactory, a Lazy SelectionInteractor, NetworkUtils,
 * SelectionData and the SelectionPolicy list) and passes them to the constructor through
 * newInstance. No constructor argument comes from the caller, so it implements Factory and can be
 * injected directly, unlike SelectionController_Factory.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionStoreFactory_Factory implements Factory<SelectionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Only the Lazy wrapper is obtained here, and the interactor is reached when the store factory
  // reads its value.
  private final Provider<Lazy<SelectionInteractor>> interactorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // SelectionData comes from the graph, so its provider decides whether every store factory sees
  // the same data object.
  private final Provider<SelectionData> dataProvider;

  private final Provider<List<SelectionPolicy>> policiesProvider;

  public SelectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<SelectionData> dataProvider,
      Provider<List<SelectionPolicy>> policiesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dataProvider = dataProvider;
    this.policiesProvider = policiesProvider;
  }

  @Override
  public SelectionStoreFactory get() {
    // Nothing is cached, so each get returns a new SelectionStoreFactory and reads all five
    // providers again.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), networkUtilsProvider.get(), dataProvider.get(), policiesProvider.get());
  }

  public static SelectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<SelectionData> dataProvider,
      Provider<List<SelectionPolicy>> policiesProvider) {
    return new SelectionStoreFactory_Factory(storeFactoryProvider, interactorProvider, networkUtilsProvider, dataProvider, policiesProvider);
  }

  public static SelectionStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectionInteractor> interactor, NetworkUtils networkUtils, SelectionData data,
      List<SelectionPolicy> policies) {
    // Argument order mirrors the constructor, and the policy list is passed on as the provider
    // gave it.
    return new SelectionStoreFactory(storeFactory, interactor, networkUtils, data, policies);
  }
}
