/*
 * Implements Dagger's Factory for DependencyProvider<PersonDetailedController> at HostScope. get()
 * and the static method both end in the module's providePersonDetailedController, and a null
 * return is rejected with NullPointerException.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostModule_ProvidePersonDetailedControllerFactory implements Factory<DependencyProvider<PersonDetailedController>> {
  private final VerificationHostModule module;

  public VerificationHostModule_ProvidePersonDetailedControllerFactory(VerificationHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonDetailedController> get() {
    // No result is kept here; every get() produces a new wrapper from the module, and any single
    // instance per host scope comes from whatever holds this factory.
    return providePersonDetailedController(module);
  }

  public static VerificationHostModule_ProvidePersonDetailedControllerFactory create(VerificationHostModule module) {
    return new VerificationHostModule_ProvidePersonDetailedControllerFactory(module);
  }

  // Usable without a factory instance, given only the module.
  public static DependencyProvider<PersonDetailedController> providePersonDetailedController(VerificationHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonDetailedController());
  }
}
