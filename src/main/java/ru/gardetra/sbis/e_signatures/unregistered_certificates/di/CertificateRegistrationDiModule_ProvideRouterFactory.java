/*
 * Supplies the screen router from the module's no-argument provides method. get goes through the
 * static method, which calls the module and throws NullPointerException if it returns null. The
 * component caches the result and also uses it for field injection into the support fragment.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesRouter;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideRouterFactory implements Factory<UnregisteredCertificatesRouter> {
  private final CertificateRegistrationDiModule module;

  public CertificateRegistrationDiModule_ProvideRouterFactory(
      CertificateRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public UnregisteredCertificatesRouter get() {
    // Builds nothing itself: repeated calls return whatever the module returns each time, so
    // sharing one router depends on the component's caching.
    return provideRouter(module);
  }

  public static CertificateRegistrationDiModule_ProvideRouterFactory create(
      CertificateRegistrationDiModule module) {
    return new CertificateRegistrationDiModule_ProvideRouterFactory(module);
  }

  public static UnregisteredCertificatesRouter provideRouter(
      CertificateRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
