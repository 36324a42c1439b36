/*
 * Builds the GroupOfDays-typed CalendarDaysCrud through ScheduleModule from an Android Context and
 * a CalendarDaysCrudDependency. get reads the Context first and the dependency second, then passes
 * both to the module. A null result throws a NullPointerException. The dependency type is the one
 * produced by the days-dependency factory in this document, and the result type is the one
 * consumed by the list-filter factory.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final ScheduleModule module;

  private final Provider<Context> contextProvider;

  /**
   * The type argument must be exactly GroupOfDays, because the module method and the returned CRUD
   * use the same parameterisation.
   */
  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    // The Context is obtained before the dependency; if either Provider throws, no CRUD is built.
    return provideCalendarDaysCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_schedule_release(
      ScheduleModule instance, Context context,
      CalendarDaysCrudDependency<GroupOfDays> dependency) {
    // Rejects a null CRUD from the module with a NullPointerException before it can reach any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_schedule_release(context, dependency));
  }
}
