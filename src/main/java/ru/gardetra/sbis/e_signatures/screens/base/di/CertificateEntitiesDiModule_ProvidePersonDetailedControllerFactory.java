/*
 * Supplies a Lazy<PersonDetailedController> from the module. This is the same Lazy type that
 * ProvideProfileInteractorFactory takes through a Provider for its controller argument. get()
 * forwards to the static providePersonDetailedController.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;

/**
 * Adapts the module's providePersonDetailedController to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvidePersonDetailedControllerFactory implements Factory<Lazy<PersonDetailedController>> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvidePersonDetailedControllerFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<PersonDetailedController> get() {
    return providePersonDetailedController(module);
  }

  public static CertificateEntitiesDiModule_ProvidePersonDetailedControllerFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvidePersonDetailedControllerFactory(module);
  }

  public static Lazy<PersonDetailedController> providePersonDetailedController(CertificateEntitiesDiModule instance) {
    // Only the Lazy wrapper is checked, and a null Lazy from the module triggers
    // NullPointerException. The Lazy's value is not read here, so obtaining the controller waits
    // until a consumer reads it.
    return Preconditions.checkNotNullFromProvides(instance.providePersonDetailedController());
  }
}
