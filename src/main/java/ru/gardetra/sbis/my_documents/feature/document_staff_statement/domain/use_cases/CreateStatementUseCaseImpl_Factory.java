/*
 * Builds CreateStatementUseCaseImpl objects for Dagger. The constructor or create stores a
 * provider of CreateStatementRepository. Each get call asks that provider for a repository and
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
public final class CreateStatementUseCaseImpl_Factory implements Factory<CreateStatementUseCaseImpl> {
  /**
   * The provider is read on every get call and is never null-checked, so a null provider fails
   * only when get runs.
   */
  private final Provider<CreateStatementRepository> createStatementRepositoryProvider;

  public CreateStatementUseCaseImpl_Factory(
      Provider<CreateStatementRepository> createStatementRepositoryProvider) {
    this.createStatementRepositoryProvider = createStatementRepositoryProvider;
  }

  @Override
  public CreateStatementUseCaseImpl get() {
    return newInstance(createStatementRepositoryProvider.get());
  }

  public static CreateStatementUseCaseImpl_Factory create(
      Provider<CreateStatementRepository> createStatementRepositoryProvider) {
    return new CreateStatementUseCaseImpl_Factory(createStatementRepositoryProvider);
  }

  public static CreateStatementUseCaseImpl newInstance(
      CreateStatementRepository createStatementRepository) {
    // Callers that already hold a repository can build the use case here without a provider; the
    // argument, null or not, goes to the constructor unchanged.
    return new CreateStatementUseCaseImpl(createStatementRepository);
  }
}
