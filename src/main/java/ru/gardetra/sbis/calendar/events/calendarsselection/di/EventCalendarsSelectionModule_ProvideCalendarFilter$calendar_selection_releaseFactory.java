/*
 * Connects the module's provideCalendarFilter method to Dagger's Factory interface. get() resolves
 * the CalendarCrud for CalendarDto and the profile UUID, then the static helper asks the module
 * for a CalendarFilter and rejects a null result. In the component, the CRUD provider is shared
 * with the interactor binding, so the filter and the interactor work on one CalendarCrud.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCalendarsSelectionModule_ProvideCalendarFilter$calendar_selection_releaseFactory implements Factory<CalendarFilter> {
  private final EventCalendarsSelectionModule module;

  private final Provider<CalendarCrud<CalendarDto>> crudProvider;

  // In the component this provider wraps the UUID given to create(), which was already
  // null-checked there.
  private final Provider<UUID> profileUuidProvider;

  public EventCalendarsSelectionModule_ProvideCalendarFilter$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module, Provider<CalendarCrud<CalendarDto>> crudProvider,
      Provider<UUID> profileUuidProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.profileUuidProvider = profileUuidProvider;
  }

  @Override
  public CalendarFilter get() {
    // The CRUD is resolved before the UUID. On the first call this can build the whole mapper,
    // dependency and CRUD chain.
    return provideCalendarFilter$calendar_selection_release(module, crudProvider.get(), profileUuidProvider.get());
  }

  public static EventCalendarsSelectionModule_ProvideCalendarFilter$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module, Provider<CalendarCrud<CalendarDto>> crudProvider,
      Provider<UUID> profileUuidProvider) {
    return new EventCalendarsSelectionModule_ProvideCalendarFilter$calendar_selection_releaseFactory(module, crudProvider, profileUuidProvider);
  }

  public static CalendarFilter provideCalendarFilter$calendar_selection_release(
      EventCalendarsSelectionModule instance, CalendarCrud<CalendarDto> crud, UUID profileUuid) {
    // A null filter from the module becomes a NullPointerException here, so getFilter() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFilter$calendar_selection_release(crud, profileUuid));
  }
}
