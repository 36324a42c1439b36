/*
 * Supplies UnregisteredCertificatesApiFactory from
 * CertificateRegistrationDiModule.provideUnregisteredCertificatesApiFactory. In the component this
 * binding is wired and cached first, and its provider is handed to the repository factory. As a
 * result, the repository is built on the same API factory instance that the component holds.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory implements Factory<UnregisteredCertificatesApiFactory> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  // Delegates straight to the static method, so the module is called again on each invocation
  // unless the caller caches the result.
  @Override
  public UnregisteredCertificatesApiFactory get() {
    return provideUnregisteredCertificatesApiFactory(module);
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory(module);
  }

  // Throws NullPointerException if the module returns null, before the value can reach the
  // repository binding.
  public static UnregisteredCertificatesApiFactory provideUnregisteredCertificatesApiFactory(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesApiFactory());
  }
}
