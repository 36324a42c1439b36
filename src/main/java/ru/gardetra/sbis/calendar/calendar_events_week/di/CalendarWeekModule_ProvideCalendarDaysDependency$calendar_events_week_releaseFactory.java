/*
 * Builds the CalendarDaysCrudDependency over GroupOfDays that the days-crud factory consumes, from
 * a GroupOfDaysMapper handed to CalendarWeekModule. The mapper is fetched from its provider only
 * when get() runs, then passed with the module to the static provide method, which rejects a null
 * result. Together with the days-crud factory this forms the chain mapper to dependency to crud,
 * each link resolved on demand through a Provider.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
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
public final class CalendarWeekModule_ProvideCalendarDaysDependency$calendar_events_week_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final CalendarWeekModule module;

  // Queried once per get() call; the mapper itself is built or shared by whatever binding stands
  // behind this provider.
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public CalendarWeekModule_ProvideCalendarDaysDependency$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    return provideCalendarDaysDependency$calendar_events_week_release(module, groupOfDaysMapperProvider.get());
  }

  public static CalendarWeekModule_ProvideCalendarDaysDependency$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new CalendarWeekModule_ProvideCalendarDaysDependency$calendar_events_week_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_events_week_release(
      CalendarWeekModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // NullPointerException is thrown here if the module returns null, so the failure shows at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_events_week_release(groupOfDaysMapper));
  }
}
