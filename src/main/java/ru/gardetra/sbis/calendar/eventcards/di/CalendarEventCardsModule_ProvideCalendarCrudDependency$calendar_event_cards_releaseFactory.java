/*
 * Assembles the CalendarCrudDependency for CalendarDto from two mappers: a RawMapper typed to
 * CalendarDto and a CalendarListMapper. get resolves the raw mapper first and the list mapper
 * second, and hands both to the module's provider method in that order. The static helper rejects
 * a null result. The object built here has the type that the CalendarCrud factory asks for as its
 * input.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarCrudDependency$calendar_event_cards_releaseFactory implements Factory<CalendarCrudDependency<CalendarDto>> {
  private final CalendarEventCardsModule module;

  // Yields the RawMapper of CalendarDto, which is the first argument to the module method.
  private final Provider<RawMapper<CalendarDto>> rawMapperProvider;

  // Yields the CalendarListMapper, which is the second argument to the module method.
  private final Provider<CalendarListMapper> listMapperProvider;

  public CalendarEventCardsModule_ProvideCalendarCrudDependency$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    this.module = module;
    this.rawMapperProvider = rawMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarCrudDependency<CalendarDto> get() {
    // Both providers are queried on every call, so each resulting dependency receives the mapper
    // instances current at that time.
    return provideCalendarCrudDependency$calendar_event_cards_release(module, rawMapperProvider.get(), listMapperProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCalendarCrudDependency$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    return new CalendarEventCardsModule_ProvideCalendarCrudDependency$calendar_event_cards_releaseFactory(module, rawMapperProvider, listMapperProvider);
  }

  public static CalendarCrudDependency<CalendarDto> provideCalendarCrudDependency$calendar_event_cards_release(
      CalendarEventCardsModule instance, RawMapper<CalendarDto> rawMapper,
      CalendarListMapper listMapper) {
    // A null from the module method becomes a NullPointerException instead of reaching the crud
    // that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrudDependency$calendar_event_cards_release(rawMapper, listMapper));
  }
}
