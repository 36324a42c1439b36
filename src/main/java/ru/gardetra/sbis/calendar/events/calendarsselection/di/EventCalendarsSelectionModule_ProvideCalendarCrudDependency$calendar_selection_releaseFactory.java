/*
 * Connects the module's provideCalendarCrudDependency method to Dagger's Factory interface. get()
 * resolves a raw mapper for CalendarDto and a CalendarListMapper from their providers, then passes
 * both, with the module, to the static helper. The helper calls the module and rejects a null
 * result. In the component, this binding sits between the two mapper bindings and the CalendarCrud
 * binding.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCalendarsSelectionModule_ProvideCalendarCrudDependency$calendar_selection_releaseFactory implements Factory<CalendarCrudDependency<CalendarDto>> {
  private final EventCalendarsSelectionModule module;

  private final Provider<RawMapper<CalendarDto>> rawMapperProvider;

  // In the component this provider is memoized, so every dependency built here receives the same
  // list mapper instance.
  private final Provider<CalendarListMapper> listMapperProvider;

  public EventCalendarsSelectionModule_ProvideCalendarCrudDependency$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module,
      Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    this.module = module;
    this.rawMapperProvider = rawMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarCrudDependency<CalendarDto> get() {
    // The raw mapper is resolved before the list mapper, following argument order. If either
    // provider throws, the module is never called.
    return provideCalendarCrudDependency$calendar_selection_release(module, rawMapperProvider.get(), listMapperProvider.get());
  }

  public static EventCalendarsSelectionModule_ProvideCalendarCrudDependency$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    return new EventCalendarsSelectionModule_ProvideCalendarCrudDependency$calendar_selection_releaseFactory(module, rawMapperProvider, listMapperProvider);
  }

  public static CalendarCrudDependency<CalendarDto> provideCalendarCrudDependency$calendar_selection_release(
      EventCalendarsSelectionModule instance, RawMapper<CalendarDto> rawMapper,
      CalendarListMapper listMapper) {
    // The mappers are passed to the module as given. A null dependency from the module is turned
    // into NullPointerException here instead of reaching CalendarCrud.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrudDependency$calendar_selection_release(rawMapper, listMapper));
  }
}
