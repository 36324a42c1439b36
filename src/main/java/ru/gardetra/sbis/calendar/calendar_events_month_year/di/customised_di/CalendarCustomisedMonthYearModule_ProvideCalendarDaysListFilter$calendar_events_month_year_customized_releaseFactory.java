/*
 * Supplies a CalendarDaysListFilter by calling the module's provide method with a
 * CalendarDaysCrud<GroupOfDays> taken from crudProvider. The constructor and create only store the
 * module and provider, and nothing is resolved until get() runs. The crud is fetched only then,
 * once per get() call. The result passes a not-null check, so a null from the module fails here
 * rather than later in whoever uses the filter.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final CalendarCustomisedMonthYearModule module;

  // This provider is read on each get() rather than at construction, so whatever scoping the
  // provider applies decides whether the crud is shared.
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  public CalendarCustomisedMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDaysListFilter get() {
    // The factory keeps no instance, so every call asks both the provider and the module again.
    return provideCalendarDaysListFilter$calendar_events_month_year_customized_release(module, crudProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarDaysListFilter$calendar_events_month_year_customized_releaseFactory(module, crudProvider);
  }

  public static CalendarDaysListFilter provideCalendarDaysListFilter$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance, CalendarDaysCrud<GroupOfDays> crud) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, naming a
    // @Provides method as the source.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysListFilter$calendar_events_month_year_customized_release(crud));
  }
}
