/*
 * Supplies a CalendarDaysListFilter built by CalendarWeekModule from the days crud over
 * GroupOfDays. The crud is resolved from its provider in get() and passed to the static provide
 * method, which null-checks the module's result. The class records a Named qualifier, and the
 * days-picker factory yields the same type from the same crud type. The qualifier is therefore
 * what lets the graph hold both bindings.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarWeekModule_ProvideCalendarDaysListFilter$calendar_events_week_releaseFactory implements Factory<CalendarDaysListFilter> {
  private final CalendarWeekModule module;

  // Looked up on every get(); the days-picker filter factory asks for this same CalendarDaysCrud
  // type, so both filters draw on one binding.
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  public CalendarWeekModule_ProvideCalendarDaysListFilter$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarDaysListFilter get() {
    return provideCalendarDaysListFilter$calendar_events_week_release(module, crudProvider.get());
  }

  public static CalendarWeekModule_ProvideCalendarDaysListFilter$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider) {
    return new CalendarWeekModule_ProvideCalendarDaysListFilter$calendar_events_week_releaseFactory(module, crudProvider);
  }

  public static CalendarDaysListFilter provideCalendarDaysListFilter$calendar_events_week_release(
      CalendarWeekModule instance, CalendarDaysCrud<GroupOfDays> crud) {
    // Rejects a null filter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysListFilter$calendar_events_week_release(crud));
  }
}
