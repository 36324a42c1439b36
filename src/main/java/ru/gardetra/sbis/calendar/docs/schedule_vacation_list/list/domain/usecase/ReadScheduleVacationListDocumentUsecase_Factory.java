/*
 * Produces ReadScheduleVacationListDocumentUsecase objects on demand for injection, with the same
 * shape as the sibling use case factories. The constructor or create() stores a single
 * ScheduleVacationRepository provider, and get() resolves it and delegates to newInstance.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadScheduleVacationListDocumentUsecase_Factory implements Factory<ReadScheduleVacationListDocumentUsecase> {
  private final Provider<ScheduleVacationRepository> repositoryProvider;

  public ReadScheduleVacationListDocumentUsecase_Factory(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadScheduleVacationListDocumentUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReadScheduleVacationListDocumentUsecase_Factory create(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    return new ReadScheduleVacationListDocumentUsecase_Factory(repositoryProvider);
  }

  // Callers that already hold a repository can use this static method to build the use case
  // without a Provider. get() also goes through here, so a change to the constructor arguments
  // needs editing in one place only.
  public static ReadScheduleVacationListDocumentUsecase newInstance(
      ScheduleVacationRepository repository) {
    return new ReadScheduleVacationListDocumentUsecase(repository);
  }
}
