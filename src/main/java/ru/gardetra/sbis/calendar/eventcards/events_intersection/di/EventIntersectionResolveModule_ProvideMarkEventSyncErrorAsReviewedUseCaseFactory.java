/*
 * Supplies MarkEventSyncErrorAsReviewedUseCase by fetching a CalendarEventsRepository and passing
 * it to the module's provideMarkEventSyncErrorAsReviewedUseCase. In the component, the repository
 * provider it receives is memoized, so this use case and the CRUD use case wrapper work against
 * the same repository.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.events_intersection.di.EventIntersectionResolveScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EventIntersectionResolveModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory implements Factory<MarkEventSyncErrorAsReviewedUseCase> {
  private final EventIntersectionResolveModule module;

  // Resolving this provider may in turn build the command wrapper and CRUD if the component has
  // not created them yet.
  private final Provider<CalendarEventsRepository> repositoryProvider;

  public EventIntersectionResolveModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory(
      EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsRepository> repositoryProviderParam) {
    this.module = moduleParam;
    this.repositoryProvider = repositoryProviderParam;
  }

  // Each get calls the module again; the factory keeps no result.
  @Override
  public MarkEventSyncErrorAsReviewedUseCase get() {
    return provideMarkEventSyncErrorAsReviewedUseCase(module, repositoryProvider.get());
  }

  public static EventIntersectionResolveModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory create(
      EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsRepository> repositoryProviderParam) {
    return new EventIntersectionResolveModule_ProvideMarkEventSyncErrorAsReviewedUseCaseFactory(moduleParam, repositoryProviderParam);
  }

  // Rejects a null result from the module with NullPointerException.
  public static MarkEventSyncErrorAsReviewedUseCase provideMarkEventSyncErrorAsReviewedUseCase(
      EventIntersectionResolveModule instance, CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkEventSyncErrorAsReviewedUseCase(repository));
  }
}
