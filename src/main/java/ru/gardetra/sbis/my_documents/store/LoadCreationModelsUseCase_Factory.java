/*
 * Creates LoadCreationModelsUseCase instances for constructor injection, each from a
 * DocCreateModelRepository drawn from its provider. The binding is unscoped and nothing is cached,
 * so each get call yields a new use case.
 */
package ru.gardetra.sbis.my_documents.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.data.DocCreateModelRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCreationModelsUseCase_Factory implements Factory<LoadCreationModelsUseCase> {
  private final Provider<DocCreateModelRepository> repositoryProvider;

  public LoadCreationModelsUseCase_Factory(
      Provider<DocCreateModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCreationModelsUseCase get() {
    // The repository provider is asked on each call, so each use case gets whatever that provider
    // returns at the time.
    return newInstance(repositoryProvider.get());
  }

  public static LoadCreationModelsUseCase_Factory create(
      Provider<DocCreateModelRepository> repositoryProvider) {
    return new LoadCreationModelsUseCase_Factory(repositoryProvider);
  }

  // Only constructs the object; the repository is passed through without a null check.
  public static LoadCreationModelsUseCase newInstance(DocCreateModelRepository repository) {
    return new LoadCreationModelsUseCase(repository);
  }
}
