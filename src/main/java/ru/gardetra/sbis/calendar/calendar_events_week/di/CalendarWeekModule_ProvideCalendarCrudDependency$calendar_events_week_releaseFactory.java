/*
 * Builds the CalendarCrudDependency for CalendarDto that the CalendarCrud factory consumes, by
 * passing a RawMapper and a CalendarListMapper to CalendarWeekModule. Both mappers come from
 * providers queried in get(), raw mapper first and list mapper second, matching the order of the
 * module method's parameters. The static provide method wraps the module call in a null check.
 * create simply mirrors the constructor, so the graph can build the factory from the same three
 * arguments.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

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

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarWeekModule_ProvideCalendarCrudDependency$calendar_events_week_releaseFactory implements Factory<CalendarCrudDependency<CalendarDto>> {
  private final CalendarWeekModule module;

  // Resolved afresh on each get(); whether that yields a shared or a new mapper is up to the
  // binding behind this provider.
  private final Provider<RawMapper<CalendarDto>> rawMapperProvider;

  private final Provider<CalendarListMapper> listMapperProvider;

  public CalendarWeekModule_ProvideCalendarCrudDependency$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    this.module = module;
    this.rawMapperProvider = rawMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarCrudDependency<CalendarDto> get() {
    // Both providers are queried on every call, so a failure in the raw mapper's provider stops
    // the list mapper from being resolved at all.
    return provideCalendarCrudDependency$calendar_events_week_release(module, rawMapperProvider.get(), listMapperProvider.get());
  }

  public static CalendarWeekModule_ProvideCalendarCrudDependency$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    return new CalendarWeekModule_ProvideCalendarCrudDependency$calendar_events_week_releaseFactory(module, rawMapperProvider, listMapperProvider);
  }

  public static CalendarCrudDependency<CalendarDto> provideCalendarCrudDependency$calendar_events_week_release(
      CalendarWeekModule instance, RawMapper<CalendarDto> rawMapper,
      CalendarListMapper listMapper) {
    // A null from the module method raises NullPointerException here, at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrudDependency$calendar_events_week_release(rawMapper, listMapper));
  }
}
