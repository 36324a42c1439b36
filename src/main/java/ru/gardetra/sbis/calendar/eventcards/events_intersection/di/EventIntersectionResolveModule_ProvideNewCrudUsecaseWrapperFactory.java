/*
 * Supplies NewCrudUsecaseWrapper by fetching a CalendarEventsRepository and passing it to the
 * module's provideNewCrudUsecaseWrapper. It mirrors the sync-error use case provider and, in the
 * component, receives the same memoized repository provider, so both objects share one repository.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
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
public final class EventIntersectionResolveModule_ProvideNewCrudUsecaseWrapperFactory implements Factory<NewCrudUsecaseWrapper> {
  private final EventIntersectionResolveModule module;

  // Read only in get, so no repository is built until a wrapper is requested.
  private final Provider<CalendarEventsRepository> repositoryProvider;

  public EventIntersectionResolveModule_ProvideNewCrudUsecaseWrapperFactory(
      EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsRepository> repositoryProviderParam) {
    this.module = moduleParam;
    this.repositoryProvider = repositoryProviderParam;
  }

  // Without the component's DoubleCheck wrapper, every get would return whatever the module builds
  // for that call.
  @Override
  public NewCrudUsecaseWrapper get() {
    return provideNewCrudUsecaseWrapper(module, repositoryProvider.get());
  }

  public static EventIntersectionResolveModule_ProvideNewCrudUsecaseWrapperFactory create(EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsRepository> repositoryProviderParam) {
    return new EventIntersectionResolveModule_ProvideNewCrudUsecaseWrapperFactory(moduleParam, repositoryProviderParam);
  }

  // A null from the module throws NullPointerException here.
  public static NewCrudUsecaseWrapper provideNewCrudUsecaseWrapper(
      EventIntersectionResolveModule instance, CalendarEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewCrudUsecaseWrapper(repository));
  }
}
