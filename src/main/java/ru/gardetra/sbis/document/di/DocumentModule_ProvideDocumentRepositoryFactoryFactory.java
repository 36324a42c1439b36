/*
 * Supplies the document.decl DocumentRepository, a different type from the task_common repository
 * of the same simple name, by calling DocumentModule with the DocumentDependency read at get time.
 * The component memoizes it and passes it only to DocumentPresenter.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.document.decl.repository.DocumentRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideDocumentRepositoryFactoryFactory implements Factory<DocumentRepository> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideDocumentRepositoryFactoryFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public DocumentRepository get() {
    // Delegates to the static method so other generated code can call the module without building
    // this factory object.
    return provideDocumentRepositoryFactory(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideDocumentRepositoryFactoryFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideDocumentRepositoryFactoryFactory(module, documentDependencyProvider);
  }

  public static DocumentRepository provideDocumentRepositoryFactory(DocumentModule instance,
      DocumentDependency documentDependency) {
    // Throws NullPointerException when the module method returns null, failing presenter creation
    // at once.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentRepositoryFactory(documentDependency));
  }
}
