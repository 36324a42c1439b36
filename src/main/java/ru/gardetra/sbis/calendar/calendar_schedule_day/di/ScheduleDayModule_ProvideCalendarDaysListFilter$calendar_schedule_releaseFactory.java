/*
 * Provides the CalendarDaysListFilter by handing a CalendarDaysCrud<GroupOfDays> to the module,
 * the same crud type that the days-crud factory returns. The crud is resolved at get() time, and
 * then the module result passes the non-null check.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final ScheduleDayModule module;

  /**
   * Resolved lazily, so a filter is built only after a crud instance has been obtained from this
   * provider.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  public ScheduleDayModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  public static ScheduleDayModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    return new ScheduleDayModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static CalendarDaysListFilter provideCalendarDaysListFilter$calendar_schedule_release(
      ScheduleDayModule instance, CalendarDaysCrud<GroupOfDays> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysListFilter$calendar_schedule_release(crud));
  }

  @Override
  public CalendarDaysListFilter get() {
    // The crud is obtained first because it is the only argument the module needs to build the
    // filter; this factory stores neither the crud nor the filter.
    return provideCalendarDaysListFilter$calendar_schedule_release(module, crudProvider.get());
  }
}
