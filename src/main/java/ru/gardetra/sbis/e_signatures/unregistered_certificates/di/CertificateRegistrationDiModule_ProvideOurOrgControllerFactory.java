/*
 * Supplies the Lazy controller wrapper from the module's no-argument provides method and depends
 * on no other binding. get delegates to the static method, which calls the module and throws
 * NullPointerException on a null result.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.ourorg.generated.OurorgController;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideOurOrgControllerFactory implements Factory<Lazy<OurorgController>> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideOurOrgControllerFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<OurorgController> get() {
    return provideOurOrgController(module);
  }

  public static CertificateRegistrationDiModule_ProvideOurOrgControllerFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideOurOrgControllerFactory(module);
  }

  public static Lazy<OurorgController> provideOurOrgController(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgController());
  }
}
