/*
 * Builds DeleteStatementUseCaseImpl objects for Dagger. The constructor or create stores a
 * provider of DeleteStatementRepository. Each get call asks that provider for a repository and
 * passes it to newInstance, which calls the use case constructor. The factory keeps no instance,
 * so every get returns a new use case.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DeleteStatementUseCaseImpl_Factory implements Factory<DeleteStatementUseCaseImpl> {
  /**
   * The provider is read on every get call and is never null-checked, so a null provider fails
   * only when get runs.
   */
  private final Provider<DeleteStatementRepository> deleteStatementRepositoryProvider;

  public DeleteStatementUseCaseImpl_Factory(
      Provider<DeleteStatementRepository> deleteStatementRepositoryProvider) {
    this.deleteStatementRepositoryProvider = deleteStatementRepositoryProvider;
  }

  @Override
  public DeleteStatementUseCaseImpl get() {
    return newInstance(deleteStatementRepositoryProvider.get());
  }

  public static DeleteStatementUseCaseImpl_Factory create(
      Provider<DeleteStatementRepository> deleteStatementRepositoryProvider) {
    return new DeleteStatementUseCaseImpl_Factory(deleteStatementRepositoryProvider);
  }

  public static DeleteStatementUseCaseImpl newInstance(
      DeleteStatementRepository deleteStatementRepository) {
    // Callers that already hold a repository can build the use case here without a provider; the
    // argument, null or not, goes to the constructor unchanged.
    return new DeleteStatementUseCaseImpl(deleteStatementRepository);
  }
}
