/*
 * Builds an NfcMediaStoreFactory by passing a StoreFactory, an NfcMediaInteractor and a
 * CryptoMobileCertificateMapper, each taken from its own provider, into the module's
 * provideNfcMediaStoreFactory. All three providers are read on every get, in that order, just
 * before the module call, so this factory caches nothing. In DaggerNfcMediaDiComponent each input
 * and this factory are wrapped in DoubleCheck, which makes all of them one per component.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper;
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor;
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NfcMediaDiModule_ProvideNfcMediaStoreFactoryFactory implements Factory<NfcMediaStoreFactory> {
  private final NfcMediaDiModule module;

  // Dependencies are held as providers so they are resolved at get time rather than when the graph
  // is wired.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NfcMediaInteractor> interactorProvider;

  private final Provider<CryptoMobileCertificateMapper> mapperProvider;

  public NfcMediaDiModule_ProvideNfcMediaStoreFactoryFactory(NfcMediaDiModule module, Provider<StoreFactory> storeFactoryProvider, Provider<NfcMediaInteractor> interactorProvider, Provider<CryptoMobileCertificateMapper> mapperProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NfcMediaStoreFactory get() {
    // In the shown component, the first read of the interactor provider also builds the
    // interactor, which in turn reads the crypto API provider; later reads return the memoized
    // values.
    return provideNfcMediaStoreFactory(module, storeFactoryProvider.get(), interactorProvider.get(), mapperProvider.get());
  }

  public static NfcMediaDiModule_ProvideNfcMediaStoreFactoryFactory create(NfcMediaDiModule module, Provider<StoreFactory> storeFactoryProvider, Provider<NfcMediaInteractor> interactorProvider, Provider<CryptoMobileCertificateMapper> mapperProvider) {
    return new NfcMediaDiModule_ProvideNfcMediaStoreFactoryFactory(module, storeFactoryProvider, interactorProvider, mapperProvider);
  }

  public static NfcMediaStoreFactory provideNfcMediaStoreFactory(NfcMediaDiModule instance, StoreFactory storeFactory, NfcMediaInteractor interactor, CryptoMobileCertificateMapper mapper) {
    // A null from the module throws a NullPointerException instead of reaching the controller
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcMediaStoreFactory(storeFactory, interactor, mapper));
  }
}
