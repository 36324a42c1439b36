/*
 * Supplies DocsCreateModelInteractor objects to Dagger. The factory holds a Provider of
 * DocCreateModelRepository, and on each get() it pulls one repository from that Provider and
 * passes it through newInstance to the constructor.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocCreateModelRepository;

/**
 * The FragmentScope entry only records the scope. get() itself caches nothing, so each call builds
 * a new interactor, and no instance is shared by this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocsCreateModelInteractor_Factory implements Factory<DocsCreateModelInteractor> {
  private final Provider<DocCreateModelRepository> repositoryProvider;

  public DocsCreateModelInteractor_Factory(Provider<DocCreateModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocsCreateModelInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DocsCreateModelInteractor_Factory create(
      Provider<DocCreateModelRepository> repositoryProvider) {
    return new DocsCreateModelInteractor_Factory(repositoryProvider);
  }

  public static DocsCreateModelInteractor newInstance(DocCreateModelRepository repository) {
    return new DocsCreateModelInteractor(repository);
  }
}
