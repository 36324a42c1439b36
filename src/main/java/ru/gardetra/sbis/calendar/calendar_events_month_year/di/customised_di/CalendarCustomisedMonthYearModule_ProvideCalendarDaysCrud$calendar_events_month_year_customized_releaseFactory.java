/*
 * Supplies a CalendarDaysCrud of GroupOfDays from the module's provideCalendarDaysCrud method,
 * given an Android Context and a CalendarDaysCrudDependency of GroupOfDays. The factory stores the
 * module and both providers at construction and reads nothing from them until get. get resolves
 * the two providers and hands their values to the static method, which forwards to the module and
 * rejects a null result. This factory mirrors the activity crud factory in this package, with day
 * types in place of activity types.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final CalendarCustomisedMonthYearModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get, so the dependency may be built after this factory exists.
   */
  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    // Java evaluates arguments left to right, so the context is resolved before the dependency,
    // matching the module method's parameter order; each call resolves both again.
    return provideCalendarDaysCrud$calendar_events_month_year_customized_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_customized_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance, Context context,
      CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // Throws NullPointerException when the module returns null instead of a crud object.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_events_month_year_customized_release(context, dependency));
  }
}
