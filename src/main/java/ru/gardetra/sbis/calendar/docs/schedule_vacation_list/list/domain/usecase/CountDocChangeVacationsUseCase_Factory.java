/*
 * Supplies CountDocChangeVacationsUseCase instances for injection from a stored
 * ScheduleVacationRepository provider. create() wraps the provider, and get() resolves it on every
 * call and passes the repository to newInstance, the one place the constructor is called.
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
public final class CountDocChangeVacationsUseCase_Factory implements Factory<CountDocChangeVacationsUseCase> {
  private final Provider<ScheduleVacationRepository> repositoryProvider;

  public CountDocChangeVacationsUseCase_Factory(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountDocChangeVacationsUseCase get() {
    // No instance is kept. Two get() calls yield two use cases, each given whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CountDocChangeVacationsUseCase_Factory create(
      Provider<ScheduleVacationRepository> repositoryProvider) {
    return new CountDocChangeVacationsUseCase_Factory(repositoryProvider);
  }

  public static CountDocChangeVacationsUseCase newInstance(ScheduleVacationRepository repository) {
    return new CountDocChangeVacationsUseCase(repository);
  }
}
