/*
 * Adapts the module's provideRouter to Dagger's Factory interface. get() delegates to the static
 * provideRouter on the held module, so each call asks the module for a new router; the factory
 * itself keeps nothing but the module. The scope metadata only names CertificateSelectionDiScope.
 */
package ru.gardetra.sbis.certificate_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@ScopeMetadata("ru.gardetra.sbis.certificate_selection.di.CertificateSelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CertificateSelectionDiModule_ProvideRouterFactory implements Factory<CertificateSelectionRouterImpl> {
  private final CertificateSelectionDiModule module;

  public CertificateSelectionDiModule_ProvideRouterFactory(CertificateSelectionDiModule module) {
    this.module = module;
  }

  @Override
  public CertificateSelectionRouterImpl get() {
    return provideRouter(module);
  }

  public static CertificateSelectionDiModule_ProvideRouterFactory create(
      CertificateSelectionDiModule module) {
    return new CertificateSelectionDiModule_ProvideRouterFactory(module);
  }

  public static CertificateSelectionRouterImpl provideRouter(CertificateSelectionDiModule instance) {
    // Throws if the module returns null, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
