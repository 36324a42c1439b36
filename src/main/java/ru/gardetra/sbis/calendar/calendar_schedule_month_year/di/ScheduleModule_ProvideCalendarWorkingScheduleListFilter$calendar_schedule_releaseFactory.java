/*
 * Builds the CalendarWorkingScheduleListFilter for the schedule screen from a working-schedule
 * CRUD of WorkingSchedule. get resolves the CRUD from its provider and passes it with
 * ScheduleModule to the static method. That method delegates to the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarWorkingScheduleListFilter$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleListFilter> {
  private final ScheduleModule module;

  /**
   * The source of the CRUD the filter is built on; it is consulted once per get call, not at
   * construction.
   */
  private final Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider;

  public ScheduleModule_ProvideCalendarWorkingScheduleListFilter$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarWorkingScheduleListFilter get() {
    // Because the CRUD is fetched inside get, a provider that hands out new instances gives each
    // filter its own CRUD, while a provider that reuses one instance makes filters share it.
    return provideCalendarWorkingScheduleListFilter$calendar_schedule_release(module, crudProvider.get());
  }

  public static ScheduleModule_ProvideCalendarWorkingScheduleListFilter$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider) {
    return new ScheduleModule_ProvideCalendarWorkingScheduleListFilter$calendar_schedule_releaseFactory(module, crudProvider);
  }

  public static CalendarWorkingScheduleListFilter provideCalendarWorkingScheduleListFilter$calendar_schedule_release(
      ScheduleModule instance, CalendarWorkingScheduleCrud<WorkingSchedule> crud) {
    // Only the module's return value is null-checked; a null crud passes straight into the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWorkingScheduleListFilter$calendar_schedule_release(crud));
  }
}
