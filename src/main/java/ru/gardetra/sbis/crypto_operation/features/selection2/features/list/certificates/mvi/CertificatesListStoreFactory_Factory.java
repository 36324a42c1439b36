/*
 * Supplies CertificatesListStoreFactory instances to Dagger from the same four inputs
 * EnterPoaStoreFactory_Factory uses: an MVIKotlin StoreFactory, a Lazy SelectionInteractor, the
 * selection host and network utilities. get resolves the providers in constructor order and hands
 * the values to newInstance, which calls the constructor. CertificatesListStoreFactory is the type
 * that CertificatesListController_Factory asks its storeFactoryProvider for.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi;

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
public final class CertificatesListStoreFactory_Factory implements Factory<CertificatesListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * The provider supplies a kotlin.Lazy, so the store factory receives a deferred handle. The
   * SelectionInteractor value is produced only when that Lazy is first read, not when get runs
   * here.
   */
  private final Provider<Lazy<SelectionInteractor>> interactorProvider;

  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CertificatesListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.selectionHostProvider = selectionHostProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CertificatesListStoreFactory get() {
    // Each call builds a new CertificatesListStoreFactory from freshly resolved provider values.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), selectionHostProvider.get(), networkUtilsProvider.get());
  }

  public static CertificatesListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> interactorProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CertificatesListStoreFactory_Factory(storeFactoryProvider, interactorProvider, selectionHostProvider, networkUtilsProvider);
  }

  /**
   * Takes already resolved values instead of providers, so it can build a store factory directly
   * from arguments supplied by the caller.
   */
  public static CertificatesListStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectionInteractor> interactor, SelectionHost selectionHost,
      NetworkUtils networkUtils) {
    return new CertificatesListStoreFactory(storeFactory, interactor, selectionHost, networkUtils);
  }
}
