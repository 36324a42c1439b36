/*
 * Supplies a kotlin.Lazy of UnregisteredCertificatesApi from
 * CertificateRegistrationDiModule.provideUnregisteredCertificatesApi. The component feeds this
 * binding's cached provider into the interactor factory, so the interactor receives the one
 * wrapper that the component keeps.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory implements Factory<Lazy<UnregisteredCertificatesApi>> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  // Nothing is memoised here: every call returns whatever the module builds at that moment.
  @Override
  public Lazy<UnregisteredCertificatesApi> get() {
    return provideUnregisteredCertificatesApi(module);
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(module);
  }

  // A null from the module fails fast with a NullPointerException through
  // checkNotNullFromProvides, before it can reach the interactor binding.
  public static Lazy<UnregisteredCertificatesApi> provideUnregisteredCertificatesApi(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesApi());
  }
}
