/*
 * Supplies the NfcCertificateMapper for the certificate-entities graph by delegating every get()
 * to the static provideNfcCertificateMapper. Component code can therefore get the mapper either
 * through this factory or by calling the static method with the module.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper;

/**
 * Adapts the module's provideNfcCertificateMapper to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideNfcCertificateMapperFactory implements Factory<NfcCertificateMapper> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideNfcCertificateMapperFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public NfcCertificateMapper get() {
    return provideNfcCertificateMapper(module);
  }

  public static CertificateEntitiesDiModule_ProvideNfcCertificateMapperFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideNfcCertificateMapperFactory(module);
  }

  public static NfcCertificateMapper provideNfcCertificateMapper(CertificateEntitiesDiModule instance) {
    // The module's result passes through checkNotNullFromProvides, so a null return fails at once
    // with NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcCertificateMapper());
  }
}
