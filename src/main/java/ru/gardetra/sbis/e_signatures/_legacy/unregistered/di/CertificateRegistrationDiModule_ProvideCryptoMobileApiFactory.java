/*
 * Supplies a kotlin.Lazy of CryptoMobileApi by calling
 * CertificateRegistrationDiModule.provideCryptoMobileApi with no other inputs, so the module
 * instance is the only state it holds.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideCryptoMobileApiFactory implements Factory<Lazy<CryptoMobileApi>> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideCryptoMobileApiFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  // Asks the module again on every call, and nothing is cached at this level.
  @Override
  public Lazy<CryptoMobileApi> get() {
    return provideCryptoMobileApi(module);
  }

  public static CertificateRegistrationDiModule_ProvideCryptoMobileApiFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideCryptoMobileApiFactory(module);
  }

  // Throws NullPointerException through checkNotNullFromProvides when the module returns null, so
  // consumers never receive a null Lazy.
  public static Lazy<CryptoMobileApi> provideCryptoMobileApi(CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileApi());
  }
}
