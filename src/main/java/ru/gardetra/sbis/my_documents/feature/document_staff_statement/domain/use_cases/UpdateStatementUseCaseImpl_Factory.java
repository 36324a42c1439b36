/*
 * Builds UpdateStatementUseCaseImpl objects for Dagger. The constructor or create stores a
 * provider of UpdateStatementRepository. Each get call asks that provider for a repository and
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
public final class UpdateStatementUseCaseImpl_Factory implements Factory<UpdateStatementUseCaseImpl> {
  /**
   * The provider is read on every get call and is never null-checked, so a null provider fails
   * only when get runs.
   */
  private final Provider<UpdateStatementRepository> updateStatementRepositoryProvider;

  public UpdateStatementUseCaseImpl_Factory(
      Provider<UpdateStatementRepository> updateStatementRepositoryProvider) {
    this.updateStatementRepositoryProvider = updateStatementRepositoryProvider;
  }

  @Override
  public UpdateStatementUseCaseImpl get() {
    return newInstance(updateStatementRepositoryProvider.get());
  }

  public static UpdateStatementUseCaseImpl_Factory create(
      Provider<UpdateStatementRepository> updateStatementRepositoryProvider) {
    return new UpdateStatementUseCaseImpl_Factory(updateStatementRepositoryProvider);
  }

  public static UpdateStatementUseCaseImpl newInstance(
      UpdateStatementRepository updateStatementRepository) {
    // Callers that already hold a repository can build the use case here without a provider; the
    // argument, null or not, goes to the constructor unchanged.
    return new UpdateStatementUseCaseImpl(updateStatementRepository);
  }
}
