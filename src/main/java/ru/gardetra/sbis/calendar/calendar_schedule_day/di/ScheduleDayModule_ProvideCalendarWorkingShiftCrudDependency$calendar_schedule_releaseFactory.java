/*
 * Builds the CalendarWorkingScheduleCrudDependency<DaySchedule> from a mapping function. get()
 * fetches an RxJava Function that converts a ListResultOfWorkingScheduleWorkingScheduleMetadata
 * into a PagedListResult<DaySchedule>, passes it to the module's shift-named provide method, and
 * returns the module's result after a non-null check. The factory holds only the module and the
 * function's provider, so each get() goes through the module again.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleCrudDependency<DaySchedule>> {
  private final ScheduleDayModule module;

  /**
   * The function takes the list result with working-schedule metadata and returns a paged list of
   * DaySchedule; a binding with exactly this generic signature has to exist for the provider to be
   * filled.
   */
  private final Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>> mapperProvider;

  public ScheduleDayModule_ProvideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseFactory(
      ScheduleDayModule module,
      Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ScheduleDayModule_ProvideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseFactory create(
      ScheduleDayModule module,
      Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>> mapperProvider) {
    return new ScheduleDayModule_ProvideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseFactory(module, mapperProvider);
  }

  public static CalendarWorkingScheduleCrudDependency<DaySchedule> provideCalendarWorkingShiftCrudDependency$calendar_schedule_release(
      ScheduleDayModule instance,
      Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>> mapper) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWorkingShiftCrudDependency$calendar_schedule_release(mapper));
  }

  @Override
  public CalendarWorkingScheduleCrudDependency<DaySchedule> get() {
    return provideCalendarWorkingShiftCrudDependency$calendar_schedule_release(module, mapperProvider.get());
  }
}
