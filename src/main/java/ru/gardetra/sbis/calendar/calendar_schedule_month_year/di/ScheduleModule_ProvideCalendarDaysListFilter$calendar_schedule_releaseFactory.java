/*
 * Produces the CalendarDaysListFilter that ScheduleModule builds on top of a GroupOfDays-typed
 * CalendarDaysCrud. get fetches the CRUD from its Provider, passes it to the module, and rejects a
 * null result. The CRUD type it needs is the one produced by the days-CRUD factory in this
 * document.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final ScheduleModule module;

  /**
   * Requested anew on each get call; the filter is only as current as the CRUD this Provider
   * returns at that moment.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  public ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDaysListFilter get() {
    // The CRUD is resolved before the module runs, so a failure while building the CRUD stops
    // filter creation.
    return provideCalendarDaysListFilter$calendar_schedule_release(module, crudProvider.get());
  }

  public static ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    return new ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static CalendarDaysListFilter provideCalendarDaysListFilter$calendar_schedule_release(
      ScheduleModule instance, CalendarDaysCrud<GroupOfDays> crud) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // no filter.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysListFilter$calendar_schedule_release(crud));
  }
}
