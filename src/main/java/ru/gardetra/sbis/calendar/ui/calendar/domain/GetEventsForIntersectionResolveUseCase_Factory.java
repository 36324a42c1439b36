/*
 * Builds GetEventsForIntersectionResolveUseCase objects for Dagger. It takes a
 * CalendarEventsRepository from the provider given at construction and passes it to the use case
 * constructor. create wraps a provider in a factory, and both get and the static newInstance end
 * in a fresh constructor call, so no instance is kept between calls.
 */
package ru.gardetra.sbis.calendar.ui.calendar.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEventsForIntersectionResolveUseCase_Factory implements Factory<GetEventsForIntersectionResolveUseCase> {
  private final Provider<CalendarEventsRepository> repositoryProvider;

  public GetEventsForIntersectionResolveUseCase_Factory(
      Provider<CalendarEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventsForIntersectionResolveUseCase get() {
    // Asks the provider for a repository on every call, so whether use cases share one repository
    // is decided by that provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static GetEventsForIntersectionResolveUseCase_Factory create(
      Provider<CalendarEventsRepository> repositoryProvider) {
    return new GetEventsForIntersectionResolveUseCase_Factory(repositoryProvider);
  }

  public static GetEventsForIntersectionResolveUseCase newInstance(
      CalendarEventsRepository repository) {
    return new GetEventsForIntersectionResolveUseCase(repository);
  }
}
