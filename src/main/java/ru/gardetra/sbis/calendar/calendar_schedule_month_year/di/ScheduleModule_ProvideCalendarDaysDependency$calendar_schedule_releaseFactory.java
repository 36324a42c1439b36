/*
 * Produces the CalendarDaysCrudDependency for GroupOfDays that ScheduleModule builds from a
 * GroupOfDaysMapper. On each get call, the mapper is fetched from its Provider and passed to the
 * module, and the result is checked for null. The output type matches what the days-CRUD factory
 * in this document takes as its second input.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final ScheduleModule module;

  /**
   * Queried once per get call; the mapper is not cached, so any reuse depends on what this
   * Provider itself returns.
   */
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    // If the mapper Provider throws, the module is never reached and no dependency is produced.
    return provideCalendarDaysDependency$calendar_schedule_release(module, groupOfDaysMapperProvider.get());
  }

  public static ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_schedule_release(
      ScheduleModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // A null dependency from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_schedule_release(groupOfDaysMapper));
  }
}
