/*
 * Supplies the Lazy<CertificateApi> declared by CertificateActivationDiModule by delegating each
 * get() to the module's provideCertificateApi and rejecting a null result. It is marked for
 * CertificateActivationDiScope, and the component in this package wraps it in DoubleCheck, so one
 * value is shared per component.
 */
package ru.gardetra.sbis.certificate_activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.CertificateApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_activation.di.CertificateActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationDiModule_ProvideCertificateApiFactory implements Factory<Lazy<CertificateApi>> {
  private final CertificateActivationDiModule module;

  public CertificateActivationDiModule_ProvideCertificateApiFactory(
      CertificateActivationDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CertificateApi> get() {
    return provideCertificateApi(module);
  }

  public static CertificateActivationDiModule_ProvideCertificateApiFactory create(
      CertificateActivationDiModule module) {
    return new CertificateActivationDiModule_ProvideCertificateApiFactory(module);
  }

  public static Lazy<CertificateApi> provideCertificateApi(CertificateActivationDiModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null Lazy.
    return Preconditions.checkNotNullFromProvides(module.provideCertificateApi());
  }
}
