/*
 * Supplies a CalendarDaysCrudDependency of GroupOfDays that the module builds from a
 * GroupOfDaysMapper. get takes a mapper from its provider and passes it, with the module, to the
 * static method. That method calls the module and rejects a null result. By type, the result
 * matches what the CalendarDaysCrud factory in this package expects from its dependency provider.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
  private final CalendarCustomisedMonthYearModule module;

  /**
   * Asked for a GroupOfDaysMapper only inside get, never in the constructor.
   */
  private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

  public CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    this.module = module;
    this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
  }

  @Override
  public CalendarDaysCrudDependency<GroupOfDays> get() {
    // Nothing is cached: every call goes back to the provider and the module.
    return provideCalendarDaysDependency$calendar_events_month_year_customized_release(module, groupOfDaysMapperProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module,
      Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_customized_releaseFactory(module, groupOfDaysMapperProvider);
  }

  public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance, GroupOfDaysMapper groupOfDaysMapper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_events_month_year_customized_release(groupOfDaysMapper));
  }
}
