/*
 * Builds the CalendarWorkingScheduleCrud typed by this package's WorkingSchedule, through
 * ScheduleModule, from an Android Context and a matching CalendarWorkingScheduleCrudDependency.
 * get takes the Context first and the dependency second, then hands both to the module. The result
 * is checked so that a null CRUD never leaves the factory. The structure mirrors the days-CRUD
 * factory above; only the item type and the dependency contract differ.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleCrud<WorkingSchedule>> {
  private final ScheduleModule module;

  private final Provider<Context> contextProvider;

  /**
   * The generic argument ties the dependency to WorkingSchedule; one made for another item type
   * does not fit this factory.
   */
  private final Provider<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> dependencyProvider;

  public ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarWorkingScheduleCrud<WorkingSchedule> get() {
    // Java evaluates the arguments left to right, so the Context Provider is queried first. An
    // exception from either Provider aborts before the module method runs.
    return provideCalendarWorkingScheduleCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> dependencyProvider) {
    return new ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarWorkingScheduleCrud<WorkingSchedule> provideCalendarWorkingScheduleCrud$calendar_schedule_release(
      ScheduleModule instance, Context context,
      CalendarWorkingScheduleCrudDependency<WorkingSchedule> dependency) {
    // Throws a NullPointerException if the module returns null, so every caller of this method or
    // of get receives a non-null CRUD.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWorkingScheduleCrud$calendar_schedule_release(context, dependency));
  }
}
