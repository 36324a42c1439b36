/*
 * Supplies the CalendarDaysCrudDependency of GroupOfDays that the days CRUD factory consumes.
 * get() takes a GroupOfDaysMapper from its provider and passes it to
 * CalendarMapDaysPickerDomainModule through the static provide method. The module builds the
 * dependency, and a null result is turned into an exception. Together with the mapper and CRUD
 * factories, the types form a chain: mapper, then dependency, then CRUD.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final CalendarMapDaysPickerDomainModule module;

  /**
   * The mapper is fetched on every get() call, not once at construction.
   */
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public CalendarMapDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory(
      CalendarMapDaysPickerDomainModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    return provideCalendarDaysDependency$calendar_map_release(module, groupOfDaysMapperProvider.get());
  }

  public static CalendarMapDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory create(
      CalendarMapDaysPickerDomainModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new CalendarMapDaysPickerDomainModule_ProvideCalendarDaysDependency$calendar_map_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_map_release(
      CalendarMapDaysPickerDomainModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // A null from the module method raises a NullPointerException here rather than later, at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_map_release(groupOfDaysMapper));
  }
}
