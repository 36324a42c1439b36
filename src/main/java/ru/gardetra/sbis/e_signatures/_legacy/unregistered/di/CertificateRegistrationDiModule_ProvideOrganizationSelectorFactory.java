/*
 * Supplies OurOrganisationsRegistrationSelector from
 * CertificateRegistrationDiModule.provideOrganizationSelector, which takes no arguments, so the
 * module held in the only field is the sole input.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideOrganizationSelectorFactory implements Factory<OurOrganisationsRegistrationSelector> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideOrganizationSelectorFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  // Calls the module on every invocation. A single selector per component exists only because the
  // component wraps this factory with DoubleCheck.
  @Override
  public OurOrganisationsRegistrationSelector get() {
    return provideOrganizationSelector(module);
  }

  public static CertificateRegistrationDiModule_ProvideOrganizationSelectorFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideOrganizationSelectorFactory(module);
  }

  // A null selector from the module becomes a NullPointerException here rather than being
  // injected.
  public static OurOrganisationsRegistrationSelector provideOrganizationSelector(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationSelector());
  }
}
