/*
 * Supplies the UnregisteredCertificatesApiFactory binding from the module with no inputs. In the
 * component it is the first provider set up, because the repository factory takes this provider as
 * its only dependency. get runs the static method, which calls the module and throws
 * NullPointerException on null.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory implements Factory<UnregisteredCertificatesApiFactory> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public UnregisteredCertificatesApiFactory get() {
    // Reached through the component's DoubleCheck wrapper, so within one component the module
    // method runs at most once.
    return provideUnregisteredCertificatesApiFactory(module);
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory(module);
  }

  public static UnregisteredCertificatesApiFactory provideUnregisteredCertificatesApiFactory(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesApiFactory());
  }
}
