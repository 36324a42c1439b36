/*
 * Builds PoasListStoreFactory instances for dependency injection: four providers are stored at
 * construction, and each get call reads one value from every provider and passes them to the
 * constructor through newInstance in a fixed order. The interactor arrives wrapped in a kotlin
 * Lazy, so building the store factory obtains only the Lazy wrapper and not the
 * SelectionInteractor itself. The static create method and the public constructor wire the
 * providers in the same way.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;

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
public final class PoasListStoreFactory_Factory implements Factory<PoasListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Supplies a Lazy around the interactor rather than the interactor, which is reached only when
  // the store factory reads the Lazy value.
  private final Provider<Lazy<SelectionInteractor>> interactorProvider;

  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public PoasListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.selectionHostProvider = selectionHostProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public PoasListStoreFactory get() {
    // Nothing is cached here, because every call asks each provider again, so whether instances
    // repeat depends on the providers' own scoping.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), selectionHostProvider.get(), networkUtilsProvider.get());
  }

  public static PoasListStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new PoasListStoreFactory_Factory(storeFactoryProvider, interactorProvider, selectionHostProvider, networkUtilsProvider);
  }

  public static PoasListStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectionInteractor> interactor, SelectionHost selectionHost,
      NetworkUtils networkUtils) {
    return new PoasListStoreFactory(storeFactory, interactor, selectionHost, networkUtils);
  }
}
