/*
 * Supplies a CryptoMobileCertificateMapper by calling provideCryptoMobileCertificateMapper on the
 * held NfcMediaDiModule. The factory has no inputs besides the module and keeps nothing between
 * calls. In DaggerNfcMediaDiComponent it is wrapped in DoubleCheck, so the mapper is built once
 * per component and the same instance reaches the NfcMediaStoreFactory.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper;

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
public final class NfcMediaDiModule_ProvideCryptoMobileCertificateMapperFactory implements Factory<CryptoMobileCertificateMapper> {
  private final NfcMediaDiModule module;

  public NfcMediaDiModule_ProvideCryptoMobileCertificateMapperFactory(NfcMediaDiModule module) {
    this.module = module;
  }

  @Override
  public CryptoMobileCertificateMapper get() {
    // Each get calls the module again; without an outer memoizing wrapper, every caller would
    // receive a separately produced mapper.
    return provideCryptoMobileCertificateMapper(module);
  }

  public static NfcMediaDiModule_ProvideCryptoMobileCertificateMapperFactory create(NfcMediaDiModule module) {
    return new NfcMediaDiModule_ProvideCryptoMobileCertificateMapperFactory(module);
  }

  public static CryptoMobileCertificateMapper provideCryptoMobileCertificateMapper(NfcMediaDiModule instance) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileCertificateMapper());
  }
}
