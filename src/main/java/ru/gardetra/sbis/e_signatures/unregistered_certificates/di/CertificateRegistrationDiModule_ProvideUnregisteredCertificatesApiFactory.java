/*
 * Supplies a Lazy wrapper around the unregistered-certificates API, taken from the module with no
 * other inputs. The component caches this Lazy and feeds its provider into the interactor factory,
 * so the interactor gets the wrapper rather than a resolved API.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory implements Factory<Lazy<UnregisteredCertificatesApi>> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<UnregisteredCertificatesApi> get() {
    // Each call asks the module for a new Lazy; the component's DoubleCheck wrapper limits this to
    // one per component.
    return provideUnregisteredCertificatesApi(module);
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory(module);
  }

  public static Lazy<UnregisteredCertificatesApi> provideUnregisteredCertificatesApi(
      CertificateRegistrationDiModule instance) {
    // Only the Lazy object itself is null-checked here; the value it wraps is not checked at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesApi());
  }
}
