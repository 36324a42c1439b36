/*
 * Supplies NfcMediaStoreFactory objects by pulling a StoreFactory, an NfcMediaInteractor and a
 * CryptoMobileCertificateMapper from three stored Providers and handing them to its constructor.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper;
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcMediaStoreFactory_Factory implements Factory<NfcMediaStoreFactory> {
  // The three providers are held as given and first read in get, so create and the constructor do
  // no lookups and a provider that fails only shows it on the first get.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NfcMediaInteractor> interactorProvider;

  private final Provider<CryptoMobileCertificateMapper> mapperProvider;

  public NfcMediaStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NfcMediaInteractor> interactorProvider,
      Provider<CryptoMobileCertificateMapper> mapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NfcMediaStoreFactory get() {
    // Java evaluates the arguments left to right, so the store factory provider is read before the
    // interactor and then the mapper; each call builds a new NfcMediaStoreFactory.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), mapperProvider.get());
  }

  public static NfcMediaStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NfcMediaInteractor> interactorProvider,
      Provider<CryptoMobileCertificateMapper> mapperProvider) {
    return new NfcMediaStoreFactory_Factory(storeFactoryProvider, interactorProvider, mapperProvider);
  }

  // Static path for a caller that already holds the three parts and needs no providers.
  public static NfcMediaStoreFactory newInstance(StoreFactory storeFactory,
      NfcMediaInteractor interactor, CryptoMobileCertificateMapper mapper) {
    return new NfcMediaStoreFactory(storeFactory, interactor, mapper);
  }
}
