/*
 * Supplies CertificatesListMapper for Dagger by passing a CertificatePlaceholderFactory to
 * SelectionDiModule.provideSelectionMapper. get() resolves the placeholder factory from its
 * provider first and then calls the static helper with the module; nothing is cached between
 * calls.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificatesListMapper;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvideSelectionMapperFactory implements Factory<CertificatesListMapper> {
  // Holds the module instance whose provideSelectionMapper builds the mapper.
  private final SelectionDiModule module;

  // Same type that SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory produces; asked
  // again on every get().
  private final Provider<CertificatePlaceholderFactory> placeholderFactoryProvider;

  public SelectionDiModule_ProvideSelectionMapperFactory(SelectionDiModule module,
      Provider<CertificatePlaceholderFactory> placeholderFactoryProvider) {
    this.module = module;
    this.placeholderFactoryProvider = placeholderFactoryProvider;
  }

  @Override
  public CertificatesListMapper get() {
    return provideSelectionMapper(module, placeholderFactoryProvider.get());
  }

  public static SelectionDiModule_ProvideSelectionMapperFactory create(SelectionDiModule module,
      Provider<CertificatePlaceholderFactory> placeholderFactoryProvider) {
    return new SelectionDiModule_ProvideSelectionMapperFactory(module, placeholderFactoryProvider);
  }

  // Throws NullPointerException if the module returns null, so no null mapper is injected.
  public static CertificatesListMapper provideSelectionMapper(SelectionDiModule module,
      CertificatePlaceholderFactory placeholderFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectionMapper(placeholderFactory));
  }
}
