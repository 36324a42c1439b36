/*
 * Builds the PassageDI configuration from a DataSource through
 * DocumentFragmentModule.providePassageDI. Besides the module, that is its only input. A null
 * result is rejected with NullPointerException.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

/**
 * Фабрика {@link PassageDI} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  private final DocumentFragmentModule module;

  private final Provider<DataSource> dataSourceProvider;

  /**
   * Stores the provider rather than a value, so the DataSource is looked up lazily on each get().
   */
  public DocumentFragmentModule_ProvidePassageDIFactory(DocumentFragmentModule module,
      Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PassageDI get() {
    return providePassageDI(module, dataSourceProvider.get());
  }

  public static DocumentFragmentModule_ProvidePassageDIFactory create(
      DocumentFragmentModule module, Provider<DataSource> dataSourceProvider) {
    return new DocumentFragmentModule_ProvidePassageDIFactory(module, dataSourceProvider);
  }

  /**
   * Lets a caller that already has a DataSource skip the Provider indirection while keeping the
   * non-null guarantee.
   */
  public static PassageDI providePassageDI(DocumentFragmentModule module, DataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(module.providePassageDI(dataSource));
  }
}
