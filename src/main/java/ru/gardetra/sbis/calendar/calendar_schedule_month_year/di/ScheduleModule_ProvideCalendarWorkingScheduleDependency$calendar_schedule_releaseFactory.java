/*
 * Supplies a CalendarWorkingScheduleCrudDependency over WorkingSchedule by asking ScheduleModule
 * to build it from a mapper. The mapper turns a ListResultOfWorkingScheduleWorkingScheduleMetadata
 * into a PagedListResult of WorkingSchedule. Callers get the factory from create or the
 * constructor, then call get. get pulls the mapper and hands it with the module to the static
 * provide method, which makes the real call and the null check.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> {
  /**
   * The module does the actual construction; the factory keeps the reference it was given, so any
   * state inside that module is shared with every factory built on the same instance.
   */
  private final ScheduleModule module;

  private final Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> mapperProvider;

  public ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarWorkingScheduleCrudDependency<WorkingSchedule> get() {
    // The mapper is resolved anew on each call, and the module is asked again each time; this
    // class caches nothing, so two calls return whatever the module returns on each call.
    return provideCalendarWorkingScheduleDependency$calendar_schedule_release(module, mapperProvider.get());
  }

  public static ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> mapperProvider) {
    return new ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory(module, mapperProvider);
  }

  public static CalendarWorkingScheduleCrudDependency<WorkingSchedule> provideCalendarWorkingScheduleDependency$calendar_schedule_release(
      ScheduleModule instance,
      Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result fails here instead of at the place that injects it; the mapper argument
    // itself is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWorkingScheduleDependency$calendar_schedule_release(mapper));
  }
}
