/*
 * Creates the DocumentMessageServiceDependency for the document screen from a DataSource by
 * delegating to DocumentFragmentModule.provideDocumentMessageServiceDependency. get() fetches the
 * DataSource from its provider on each call and routes it through the static helper, so the object
 * is rebuilt by the module every time this factory is asked.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.DataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The data source is resolved at call time, not at construction, so constructing the factory
    // never touches the DataSource provider.
    return provideDocumentMessageServiceDependency(module, dataSourceProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory create(
      DocumentFragmentModule module, Provider<DataSource> dataSourceProvider) {
    return new DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory(module, dataSourceProvider);
  }

  public static DocumentMessageServiceDependency provideDocumentMessageServiceDependency(
      DocumentFragmentModule module, DataSource dataSource) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentMessageServiceDependency(dataSource));
  }
}
