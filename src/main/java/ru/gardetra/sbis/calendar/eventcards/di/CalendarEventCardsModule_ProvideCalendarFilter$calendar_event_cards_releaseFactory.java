/*
 * Builds a CalendarDaysListFilter from the module and feeds it a CalendarDaysCrud typed with
 * GroupOfDays. get() first pulls the CRUD from its provider, then hands the module and the CRUD to
 * the static helper. The helper calls the module and rejects a null result. Nothing is cached
 * here, so every get() does a new provider lookup and a new module call.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarFilter$calendar_event_cards_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final CalendarEventCardsModule module;

  // It is kept as a Provider rather than a resolved value, so the CRUD is fetched inside get() and
  // not when the factory is built.
  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  public CalendarEventCardsModule_ProvideCalendarFilter$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider) {
    this.module = module;
    this.calendarDaysCrudProvider = calendarDaysCrudProvider;
  }

  @Override
  public CalendarDaysListFilter get() {
    return provideCalendarFilter$calendar_event_cards_release(module, calendarDaysCrudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCalendarFilter$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider) {
    return new CalendarEventCardsModule_ProvideCalendarFilter$calendar_event_cards_releaseFactory(module, calendarDaysCrudProvider);
  }

  public static CalendarDaysListFilter provideCalendarFilter$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarDaysCrud<GroupOfDays> calendarDaysCrud) {
    // A null returned by the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFilter$calendar_event_cards_release(calendarDaysCrud));
  }
}
