/*
 * Supplies the OurOrganisationsRegistrationSelector from the module's no-argument
 * provideOurOrganisationsRegistrationSelector. Both get and the static helper end in the same
 * module call, and create only wraps the module.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideOurOrganisationsRegistrationSelectorFactory implements Factory<OurOrganisationsRegistrationSelector> {
  private final RegistrationDiModule module;

  public RegistrationDiModule_ProvideOurOrganisationsRegistrationSelectorFactory(
      RegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public OurOrganisationsRegistrationSelector get() {
    return provideOurOrganisationsRegistrationSelector(module);
  }

  public static RegistrationDiModule_ProvideOurOrganisationsRegistrationSelectorFactory create(
      RegistrationDiModule module) {
    return new RegistrationDiModule_ProvideOurOrganisationsRegistrationSelectorFactory(module);
  }

  public static OurOrganisationsRegistrationSelector provideOurOrganisationsRegistrationSelector(
      RegistrationDiModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so a
    // faulty module method fails at this binding rather than later in the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrganisationsRegistrationSelector());
  }
}
