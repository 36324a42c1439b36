/*
 * Derives the DocumentMessageServiceDependency from a DataSource. get() fetches the DataSource and
 * passes it to DocumentFragmentModule.provideDocumentMessageServiceDependency, rejecting a null
 * result. Apart from the module, the DataSource is its only input, the same type the
 * actual-data-source factory produces.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.DataSource;

/**
 * Фабрика {@link DocumentMessageServiceDependency} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory implements Factory<DocumentMessageServiceDependency> {
  private final DocumentFragmentModule module;

  private final Provider<DataSource> dataSourceProvider;

  public DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory(
      DocumentFragmentModule module, Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentMessageServiceDependency get() {
    return provideDocumentMessageServiceDependency(module, dataSourceProvider.get());
  }

  /**
   * create() only stores the providers. Nothing is fetched until get() runs, so the factory can be
   * wired before any DataSource exists.
   */
  public static DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory create(
      DocumentFragmentModule module, Provider<DataSource> dataSourceProvider) {
    return new DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory(module, dataSourceProvider);
  }

  public static DocumentMessageServiceDependency provideDocumentMessageServiceDependency(
      DocumentFragmentModule module, DataSource dataSource) {
    // Static, so a caller already holding a DataSource can build the dependency without a
    // Provider. It applies the same null check as get().
    return Preconditions.checkNotNullFromProvides(module.provideDocumentMessageServiceDependency(dataSource));
  }
}
