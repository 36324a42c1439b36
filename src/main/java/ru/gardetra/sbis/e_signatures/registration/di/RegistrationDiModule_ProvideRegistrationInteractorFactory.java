/*
 * Supplies a RegistrationInteractor by passing the UnregisteredCertificatesApi from its provider
 * into the module's provideRegistrationInteractor. The dependency is resolved on each get, and the
 * static provideRegistrationInteractor lets a caller that already holds the API skip the provider.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideRegistrationInteractorFactory implements Factory<RegistrationInteractor> {
  private final RegistrationDiModule module;

  private final Provider<UnregisteredCertificatesApi> unregisteredCertificatesApiProvider;

  public RegistrationDiModule_ProvideRegistrationInteractorFactory(RegistrationDiModule module,
      Provider<UnregisteredCertificatesApi> unregisteredCertificatesApiProvider) {
    this.module = module;
    this.unregisteredCertificatesApiProvider = unregisteredCertificatesApiProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // Resolving the API here rather than in the constructor defers its creation until an
    // interactor is first needed.
    return provideRegistrationInteractor(module, unregisteredCertificatesApiProvider.get());
  }

  public static RegistrationDiModule_ProvideRegistrationInteractorFactory create(
      RegistrationDiModule module,
      Provider<UnregisteredCertificatesApi> unregisteredCertificatesApiProvider) {
    return new RegistrationDiModule_ProvideRegistrationInteractorFactory(module, unregisteredCertificatesApiProvider);
  }

  public static RegistrationInteractor provideRegistrationInteractor(RegistrationDiModule instance,
      UnregisteredCertificatesApi unregisteredCertificatesApi) {
    // A null interactor from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationInteractor(unregisteredCertificatesApi));
  }
}
