/*
 * Lets the component obtain the module's CertificateActivationRouterImpl through get on a factory
 * instance or through the static provideRouter, both of which call module.provideRouter().
 */
package ru.gardetra.sbis.certificate_activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl;

/**
 * Supplies the module's CertificateActivationRouterImpl. The scope metadata lets the component cache one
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
public final class CertificateActivationDiModule_ProvideRouterFactory implements Factory<CertificateActivationRouterImpl> {
  private final CertificateActivationDiModule module;

  public CertificateActivationDiModule_ProvideRouterFactory(
      CertificateActivationDiModule module) {
    this.module = module;
  }

  @Override
  public CertificateActivationRouterImpl get() {
    // Each call reaches the module again; this factory holds no router.
    return provideRouter(module);
  }

  // Equivalent to the constructor; the component may use either.
  public static CertificateActivationDiModule_ProvideRouterFactory create(
      CertificateActivationDiModule module) {
    return new CertificateActivationDiModule_ProvideRouterFactory(module);
  }

  public static CertificateActivationRouterImpl provideRouter(CertificateActivationDiModule module) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides instead
    // of a null router being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }
}
