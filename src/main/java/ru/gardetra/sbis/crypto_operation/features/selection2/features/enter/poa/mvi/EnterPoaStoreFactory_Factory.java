/*
 * Supplies EnterPoaStoreFactory instances to Dagger by combining four inputs: an MVIKotlin
 * StoreFactory, a kotlin Lazy around the SelectionInteractor, the selection host and network
 * utilities. get resolves all four providers and passes the values to newInstance, which calls the
 * constructor directly.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnterPoaStoreFactory_Factory implements Factory<EnterPoaStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * The provider yields a kotlin.Lazy rather than the interactor. The store factory therefore gets
   * a deferred handle, and the interactor value is produced only when that Lazy is first read.
   */
  private final Provider<Lazy<SelectionInteractor>> interactorProvider;

  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EnterPoaStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.selectionHostProvider = selectionHostProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public EnterPoaStoreFactory get() {
    // Each call constructs a new EnterPoaStoreFactory from freshly resolved provider values, taken
    // in constructor-parameter order.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), selectionHostProvider.get(), networkUtilsProvider.get());
  }

  public static EnterPoaStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EnterPoaStoreFactory_Factory(storeFactoryProvider, interactorProvider, selectionHostProvider, networkUtilsProvider);
  }

  public static EnterPoaStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectionInteractor> interactor, SelectionHost selectionHost,
      NetworkUtils networkUtils) {
    return new EnterPoaStoreFactory(storeFactory, interactor, selectionHost, networkUtils);
  }
}
