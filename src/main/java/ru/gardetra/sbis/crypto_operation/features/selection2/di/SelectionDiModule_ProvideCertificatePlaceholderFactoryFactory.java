/*
 * Supplies CertificatePlaceholderFactory for Dagger by calling
 * SelectionDiModule.provideCertificatePlaceholderFactory, which needs no other dependency, so only
 * the module is kept. The same type is what SelectionDiModule_ProvideSelectionMapperFactory takes
 * through a Provider to build the certificates list mapper.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory implements Factory<CertificatePlaceholderFactory> {
  private final SelectionDiModule module;

  public SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory(SelectionDiModule module) {
    this.module = module;
  }

  @Override
  public CertificatePlaceholderFactory get() {
    return provideCertificatePlaceholderFactory(module);
  }

  public static SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory create(
      SelectionDiModule module) {
    return new SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory(module);
  }

  // Throws NullPointerException if the module returns null; each call asks the module again, since
  // no caching happens here.
  public static CertificatePlaceholderFactory provideCertificatePlaceholderFactory(
      SelectionDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCertificatePlaceholderFactory());
  }
}
