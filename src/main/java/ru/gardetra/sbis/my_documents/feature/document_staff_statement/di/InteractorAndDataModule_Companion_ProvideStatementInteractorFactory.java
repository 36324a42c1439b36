/*
 * Assembles the StatementInteractor from four statement use cases (create, read, update, delete)
 * and three providers for the timeline, events and organizations. get() resolves all seven
 * providers and passes them, in that fixed order, to the companion's provideStatementInteractor,
 * whose result must be non-null. The static provideStatementInteractor lets code that already
 * holds the seven objects skip the providers. Nothing here caches, so every get() builds the
 * interactor again from fresh provider reads.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.EventProvider;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.OrganizationsProvider;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.TimeLineProvider;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCase;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCase;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCase;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCase;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorAndDataModule_Companion_ProvideStatementInteractorFactory implements Factory<StatementInteractor> {
  /**
   * The seven provider fields are stored as given and read only in get(). The constructor resolves
   * nothing, so any failure while building a dependency surfaces on the first get(), not at
   * construction.
   */
  private final Provider<CreateStatementUseCase> createProvider;

  private final Provider<ReadStatementUseCase> readProvider;

  private final Provider<UpdateStatementUseCase> updateProvider;

  private final Provider<DeleteStatementUseCase> deleteProvider;

  private final Provider<TimeLineProvider> timeLineProvider;

  private final Provider<EventProvider> eventProvider;

  private final Provider<OrganizationsProvider> organizationsProvider;

  public InteractorAndDataModule_Companion_ProvideStatementInteractorFactory(
      Provider<CreateStatementUseCase> createProvider,
      Provider<ReadStatementUseCase> readProvider, Provider<UpdateStatementUseCase> updateProvider,
      Provider<DeleteStatementUseCase> deleteProvider,
      Provider<TimeLineProvider> timeLineProvider, Provider<EventProvider> eventProvider,
      Provider<OrganizationsProvider> organizationsProvider) {
    this.createProvider = createProvider;
    this.readProvider = readProvider;
    this.updateProvider = updateProvider;
    this.deleteProvider = deleteProvider;
    this.timeLineProvider = timeLineProvider;
    this.eventProvider = eventProvider;
    this.organizationsProvider = organizationsProvider;
  }

  @Override
  public StatementInteractor get() {
    // Java evaluates these arguments left to right, so the create use case is obtained first and
    // the organizations provider last. If any provider throws, the ones after it are never asked.
    return provideStatementInteractor(createProvider.get(), readProvider.get(), updateProvider.get(), deleteProvider.get(), timeLineProvider.get(), eventProvider.get(), organizationsProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static InteractorAndDataModule_Companion_ProvideStatementInteractorFactory create(
      Provider<CreateStatementUseCase> createProvider,
      Provider<ReadStatementUseCase> readProvider, Provider<UpdateStatementUseCase> updateProvider,
      Provider<DeleteStatementUseCase> deleteProvider,
      Provider<TimeLineProvider> timeLineProvider, Provider<EventProvider> eventProvider,
      Provider<OrganizationsProvider> organizationsProvider) {
    return new InteractorAndDataModule_Companion_ProvideStatementInteractorFactory(createProvider, readProvider, updateProvider, deleteProvider, timeLineProvider, eventProvider, organizationsProvider);
  }

  public static StatementInteractor provideStatementInteractor(CreateStatementUseCase createUseCase,
      ReadStatementUseCase readUseCase, UpdateStatementUseCase updateUseCase,
      DeleteStatementUseCase deleteUseCase, TimeLineProvider timeLineProvider,
      EventProvider eventProvider, OrganizationsProvider organizationsProvider) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideStatementInteractor(createUseCase, readUseCase, updateUseCase, deleteUseCase, timeLineProvider, eventProvider, organizationsProvider));
  }
}
