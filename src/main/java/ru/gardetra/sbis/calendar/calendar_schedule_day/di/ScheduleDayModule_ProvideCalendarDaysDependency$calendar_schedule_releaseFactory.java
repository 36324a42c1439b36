/*
 * Supplies the CalendarDaysCrudDependency<GroupOfDays>, which is the argument type the days-crud
 * factory consumes, by passing a GroupOfDaysMapper to the module. The mapper is fetched from its
 * provider only when get() runs, and the module result must be non-null or a NullPointerException
 * is thrown.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final ScheduleDayModule module;

  /**
   * Held as a Provider so the mapper is not resolved when the factory is built, only on each
   * get().
   */
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public ScheduleDayModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  public static ScheduleDayModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new ScheduleDayModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_schedule_release(
      ScheduleDayModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // A null from the module is rejected here rather than handed on to whatever receives this
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_schedule_release(groupOfDaysMapper));
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    // Every get() makes a fresh call to the module.
    return provideCalendarDaysDependency$calendar_schedule_release(module, groupOfDaysMapperProvider.get());
  }
}
