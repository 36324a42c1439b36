/*
 * Wraps a GroupOfDaysMapper into the CalendarDaysCrudDependency for GroupOfDays. get fetches the
 * mapper from its provider and passes it to the module's provider method, and the static helper
 * checks that the result is not null. The object produced is the input type that the
 * CalendarDaysCrud factory requests.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarDaysCrudDependency$calendar_event_cards_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final CalendarEventCardsModule module;

  // The single input of this binding; it is queried once per get call.
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public CalendarEventCardsModule_ProvideCalendarDaysCrudDependency$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    return provideCalendarDaysCrudDependency$calendar_event_cards_release(module, groupOfDaysMapperProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCalendarDaysCrudDependency$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new CalendarEventCardsModule_ProvideCalendarDaysCrudDependency$calendar_event_cards_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysCrudDependency$calendar_event_cards_release(
      CalendarEventCardsModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // A null from the module method turns into a NullPointerException here, which stops an absent
    // dependency before the days crud is built.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrudDependency$calendar_event_cards_release(groupOfDaysMapper));
  }
}
