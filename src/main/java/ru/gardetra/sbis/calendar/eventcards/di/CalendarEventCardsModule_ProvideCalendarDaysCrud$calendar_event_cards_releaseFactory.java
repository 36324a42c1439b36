/*
 * Builds a CalendarDaysCrud over GroupOfDays from a CalendarDaysCrudDependency of the same type.
 * That input is the type the module's provideCalendarDaysCrudDependency method returns, so days
 * data passes from the mapper to the dependency to the crud. get resolves the dependency and
 * delegates to the static helper, which null-checks the module's result.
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
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarDaysCrud$calendar_event_cards_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final CalendarEventCardsModule module;

  // Resolved anew on each get, which means the module receives whichever dependency instance the
  // provider returns at that time.
  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public CalendarEventCardsModule_ProvideCalendarDaysCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    return provideCalendarDaysCrud$calendar_event_cards_release(module, dependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCalendarDaysCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new CalendarEventCardsModule_ProvideCalendarDaysCrud$calendar_event_cards_releaseFactory(module, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance,
      CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // Throws a NullPointerException if the module returns null for the days crud.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_event_cards_release(dependency));
  }
}
