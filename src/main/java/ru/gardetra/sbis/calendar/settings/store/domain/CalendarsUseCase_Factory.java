/*
 * Supplies CalendarsUseCase objects to Dagger. Each get() reads a CalendarRepository from the
 * stored provider and passes it to the constructor through newInstance. create() only wraps a
 * provider, and newInstance lets a caller that already holds a repository build the use case
 * without any provider.
 */
package ru.gardetra.sbis.calendar.settings.store.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarsUseCase_Factory implements Factory<CalendarsUseCase> {
  private final Provider<CalendarRepository> repositoryProvider;

  public CalendarsUseCase_Factory(Provider<CalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CalendarsUseCase_Factory create(Provider<CalendarRepository> repositoryProvider) {
    return new CalendarsUseCase_Factory(repositoryProvider);
  }

  public static CalendarsUseCase newInstance(CalendarRepository repository) {
    return new CalendarsUseCase(repository);
  }
}
