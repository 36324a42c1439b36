/*
 * Supplies the UnregisteredCertificatesApi from the module's provideUnregisteredCertificatesApi
 * and rejects a null result with a NullPointerException. In the component this provider is set up
 * first, because the interactor binding reads it.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideUnregisteredCertificatesApiFactory implements Factory<UnregisteredCertificatesApi> {
  private final RegistrationDiModule module;

  public RegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(
      RegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public UnregisteredCertificatesApi get() {
    // No caching here: every call asks the module again, so sharing one API instance depends on
    // the component's DoubleCheck wrapper.
    return provideUnregisteredCertificatesApi(module);
  }

  public static RegistrationDiModule_ProvideUnregisteredCertificatesApiFactory create(
      RegistrationDiModule module) {
    return new RegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(module);
  }

  public static UnregisteredCertificatesApi provideUnregisteredCertificatesApi(
      RegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesApi());
  }
}
