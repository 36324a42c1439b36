/*
 * Supplies UpdateScheduleVacationUseCase objects for injection by holding a
 * ScheduleVacationRepository provider and resolving it each time get() is called. create() and the
 * public constructor are equivalent ways to build the factory. newInstance is the shared
 * construction point that get() uses.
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
public final class UpdateScheduleVacationUseCase_Factory implements Factory<UpdateScheduleVacationUseCase> {
  private final Provider<ScheduleVacationRepository> repositoryProvider;

  public UpdateScheduleVacationUseCase_Factory(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateScheduleVacationUseCase get() {
    // get() never caches, so any scoping or sharing of the use case has to come from whatever
    // wraps this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateScheduleVacationUseCase_Factory create(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    return new UpdateScheduleVacationUseCase_Factory(repositoryProvider);
  }

  public static UpdateScheduleVacationUseCase newInstance(ScheduleVacationRepository repository) {
    return new UpdateScheduleVacationUseCase(repository);
  }
}
