/*
 * Supplies the CalendarDaysCrud over GroupOfDays for the calendar-week graph by handing a
 * CalendarDaysCrudDependency to CalendarWeekModule. The dependency is taken from its provider
 * inside get(), so it is resolved on each call rather than when the factory is made. This crud is
 * in turn the input that both CalendarDaysListFilter factories ask for.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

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
public final class CalendarWeekModule_ProvideCalendarDaysCrud$calendar_events_week_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final CalendarWeekModule module;

  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public CalendarWeekModule_ProvideCalendarDaysCrud$calendar_events_week_releaseFactory(
      CalendarWeekModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    // Each get() resolves the dependency and calls the module again; nothing is cached in this
    // class.
    return provideCalendarDaysCrud$calendar_events_week_release(module, dependencyProvider.get());
  }

  public static CalendarWeekModule_ProvideCalendarDaysCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new CalendarWeekModule_ProvideCalendarDaysCrud$calendar_events_week_releaseFactory(module, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_events_week_release(
      CalendarWeekModule instance, CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // Throws NullPointerException if the module returns null, which keeps the non-null promise of
    // the provided type.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_events_week_release(dependency));
  }
}
