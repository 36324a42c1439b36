/*
 * Supplies the organization selection manager straight from the module and needs no other
 * bindings. create builds the factory once at component setup, and get calls the static method,
 * which forwards to the module.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.OurOrgSelectionManager;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideOurOrgSelectionManagerFactory implements Factory<OurOrgSelectionManager> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideOurOrgSelectionManagerFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public OurOrgSelectionManager get() {
    return provideOurOrgSelectionManager(module);
  }

  public static CertificateRegistrationDiModule_ProvideOurOrgSelectionManagerFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideOurOrgSelectionManagerFactory(module);
  }

  public static OurOrgSelectionManager provideOurOrgSelectionManager(
      CertificateRegistrationDiModule instance) {
    // A null return from the module method throws NullPointerException here rather than reaching
    // the code that receives the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgSelectionManager());
  }
}
