/*
 * Supplies a CalendarEventsRepository by passing a CalendarEventsCrud, taken from a provider, to
 * EventsDomainModule.provideEventsRepository. It takes the crud factory's output type as its
 * input, and its own output type is what the work-id use case factory asks for.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDomainModule_ProvideEventsRepositoryFactory implements Factory<CalendarEventsRepository> {
  private final EventsDomainModule module;

  private final Provider<CalendarEventsCrud> crudProvider;

  public EventsDomainModule_ProvideEventsRepositoryFactory(EventsDomainModule module,
      Provider<CalendarEventsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarEventsRepository get() {
    // The crud provider is asked on each get(), right before the module method runs, and the
    // repository is not kept.
    return provideEventsRepository(module, crudProvider.get());
  }

  public static EventsDomainModule_ProvideEventsRepositoryFactory create(EventsDomainModule module,
      Provider<CalendarEventsCrud> crudProvider) {
    return new EventsDomainModule_ProvideEventsRepositoryFactory(module, crudProvider);
  }

  public static CalendarEventsRepository provideEventsRepository(EventsDomainModule instance,
      CalendarEventsCrud crud) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(crud));
  }
}
