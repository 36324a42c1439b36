/*
 * Supplies the task_common DocumentRepository from DocumentModule, reading DocumentDependency from
 * its Provider on each get. The component memoizes it, so the timeline view model and the
 * presenter share one repository.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.task_common.repository.DocumentRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideDocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideDocumentRepositoryFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public DocumentRepository get() {
    // The dependency is read lazily on each get; the Provider captured in create is used, not an
    // instance.
    return provideDocumentRepository(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideDocumentRepositoryFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideDocumentRepositoryFactory(module, documentDependencyProvider);
  }

  public static DocumentRepository provideDocumentRepository(DocumentModule instance,
      DocumentDependency documentDependency) {
    // A null return from the module method throws NullPointerException here instead of passing
    // null to the view model or presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentRepository(documentDependency));
  }
}
