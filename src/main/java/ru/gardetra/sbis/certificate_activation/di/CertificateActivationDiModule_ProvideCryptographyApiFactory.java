/*
 * Lets the component obtain the module's Lazy<CryptographyApi> in two ways: through get on a
 * factory instance, or through the static provideCryptographyApi, which reaches the module on
 * every call.
 */
package ru.gardetra.sbis.certificate_activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

/**
 * Supplies the module's Lazy<CryptographyApi>. The scope metadata lets the component cache one
 * result per component instance.
 */
@ScopeMetadata("ru.gardetra.sbis.certificate_activation.di.CertificateActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationDiModule_ProvideCryptographyApiFactory implements Factory<Lazy<CryptographyApi>> {
  private final CertificateActivationDiModule module;

  public CertificateActivationDiModule_ProvideCryptographyApiFactory(
      CertificateActivationDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptographyApi> get() {
    // Calls the module each time; this class keeps no result of its own.
    return provideCryptographyApi(module);
  }

  // Equivalent to the constructor; both keep only the module.
  public static CertificateActivationDiModule_ProvideCryptographyApiFactory create(
      CertificateActivationDiModule module) {
    return new CertificateActivationDiModule_ProvideCryptographyApiFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
  // never receive null here.
  public static Lazy<CryptographyApi> provideCryptographyApi(CertificateActivationDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCryptographyApi());
  }
}
