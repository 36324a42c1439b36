/*
 * Supplies a kotlin.Lazy of CryptographyApi by delegating to
 * CertificateEntitiesDiModule.provideCryptographyApi, either through a Factory instance holding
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
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

/**
 * Adapts the module's provideCryptographyApi to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideCryptographyApiFactory implements Factory<Lazy<CryptographyApi>> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideCryptographyApiFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptographyApi> get() {
    return provideCryptographyApi(module);
  }

  public static CertificateEntitiesDiModule_ProvideCryptographyApiFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideCryptographyApiFactory(module);
  }

  public static Lazy<CryptographyApi> provideCryptographyApi(CertificateEntitiesDiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // get a non-null Lazy. Only the wrapper is checked, not its value.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptographyApi());
  }
}
