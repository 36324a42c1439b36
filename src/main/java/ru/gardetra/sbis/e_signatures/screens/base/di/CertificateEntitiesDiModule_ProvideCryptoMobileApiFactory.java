/*
 * Supplies a kotlin.Lazy of CryptoMobileApi by delegating to
 * CertificateEntitiesDiModule.provideCryptoMobileApi, either through a Factory instance holding
 * the module or through the static method directly. get asks the module on every call; this class
 * caches nothing.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

/**
 * Adapts the module's provideCryptoMobileApi to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideCryptoMobileApiFactory implements Factory<Lazy<CryptoMobileApi>> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideCryptoMobileApiFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptoMobileApi> get() {
    return provideCryptoMobileApi(module);
  }

  public static CertificateEntitiesDiModule_ProvideCryptoMobileApiFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideCryptoMobileApiFactory(module);
  }

  public static Lazy<CryptoMobileApi> provideCryptoMobileApi(CertificateEntitiesDiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // get a non-null Lazy. Only the wrapper is checked, not its value.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileApi());
  }
}
