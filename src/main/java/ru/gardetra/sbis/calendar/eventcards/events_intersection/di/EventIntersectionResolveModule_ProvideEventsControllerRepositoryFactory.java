/*
 * Supplies CalendarEventsRepository by fetching a command wrapper through its provider and handing
 * it to the module's provideEventsControllerRepository. In the component this sits between the
 * command wrapper and the two use-case providers, so once memoized there its single output is
 * shared by both.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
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
public final class EventIntersectionResolveModule_ProvideEventsControllerRepositoryFactory implements Factory<CalendarEventsRepository> {
  private final EventIntersectionResolveModule module;

  // Read only inside get, so the wrapper is resolved when a repository is first needed, not when
  // this factory is built.
  private final Provider<CalendarEventsCommandWrapper> commandWrapperProvider;

  public EventIntersectionResolveModule_ProvideEventsControllerRepositoryFactory(
      EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsCommandWrapper> commandWrapperProviderParam) {
    this.module = moduleParam;
    this.commandWrapperProvider = commandWrapperProviderParam;
  }

  @Override
  public CalendarEventsRepository get() {
    return provideEventsControllerRepository(module, commandWrapperProvider.get());
  }

  public static EventIntersectionResolveModule_ProvideEventsControllerRepositoryFactory create(
      EventIntersectionResolveModule moduleParam,
      Provider<CalendarEventsCommandWrapper> commandWrapperProviderParam) {
    return new EventIntersectionResolveModule_ProvideEventsControllerRepositoryFactory(moduleParam, commandWrapperProviderParam);
  }

  // Static, so a caller holding a module and a wrapper can obtain a repository without a factory.
  // A null from the module throws NullPointerException here.
  public static CalendarEventsRepository provideEventsControllerRepository(
      EventIntersectionResolveModule instance, CalendarEventsCommandWrapper commandWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsControllerRepository(commandWrapper));
  }
}
