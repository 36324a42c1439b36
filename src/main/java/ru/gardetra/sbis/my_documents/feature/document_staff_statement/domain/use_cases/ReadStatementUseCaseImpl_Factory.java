/*
 * Builds ReadStatementUseCaseImpl objects for Dagger. The constructor or create stores a provider
 * of ReadStatementRepository. Each get call asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor. The factory keeps no instance, so every get
 * returns a new use case.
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
public final class ReadStatementUseCaseImpl_Factory implements Factory<ReadStatementUseCaseImpl> {
  /**
   * The provider is read on every get call and is never null-checked, so a null provider fails
   * only when get runs.
   */
  private final Provider<ReadStatementRepository> readStatementRepositoryProvider;

  public ReadStatementUseCaseImpl_Factory(
      Provider<ReadStatementRepository> readStatementRepositoryProvider) {
    this.readStatementRepositoryProvider = readStatementRepositoryProvider;
  }

  @Override
  public ReadStatementUseCaseImpl get() {
    return newInstance(readStatementRepositoryProvider.get());
  }

  public static ReadStatementUseCaseImpl_Factory create(
      Provider<ReadStatementRepository> readStatementRepositoryProvider) {
    return new ReadStatementUseCaseImpl_Factory(readStatementRepositoryProvider);
  }

  public static ReadStatementUseCaseImpl newInstance(
      ReadStatementRepository readStatementRepository) {
    // Callers that already hold a repository can build the use case here without a provider; the
    // argument goes to the constructor unchanged.
    return new ReadStatementUseCaseImpl(readStatementRepository);
  }
}
