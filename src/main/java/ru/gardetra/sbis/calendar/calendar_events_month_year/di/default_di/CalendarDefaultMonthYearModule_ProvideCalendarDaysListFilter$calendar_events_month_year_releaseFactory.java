/*
 * Wraps a CalendarDaysCrud<GroupOfDays> into a CalendarDaysListFilter through the module's
 * provideCalendarDaysListFilter$calendar_events_month_year_release. Its only input is the crud
 * type built by the ProvideCalendarDaysCrud factory, so the filter depends on the mapper,
 * dependency and crud steps that come before it. The crud is fetched on each get(), with no
 * caching in this class.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final CalendarDefaultMonthYearModule module;

  /**
   * Resolved lazily, so building this factory does not build a crud. Only get() pulls one.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  public CalendarDefaultMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDaysListFilter get() {
    // If crudProvider hands out a fresh crud on each call, then each filter gets its own crud, not
    // a shared one.
    return provideCalendarDaysListFilter$calendar_events_month_year_release(module, crudProvider.get());
  }

  public static CalendarDefaultMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    return new CalendarDefaultMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_releaseFactory(module, crudProvider);
  }

  /**
   * This is the direct route for callers that already hold a crud. A null filter from the module
   * becomes a NullPointerException.
   */
  public static CalendarDaysListFilter provideCalendarDaysListFilter$calendar_events_month_year_release(
      CalendarDefaultMonthYearModule instance, CalendarDaysCrud<GroupOfDays> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysListFilter$calendar_events_month_year_release(crud));
  }
}
