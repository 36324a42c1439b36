/*
 * Builds the CalendarDaysCrud<GroupOfDays>: get() pulls a Context and a
 * CalendarDaysCrudDependency<GroupOfDays> from their providers and hands both to the module, which
 * produces the crud. The static create and provide methods let a caller either wire the factory or
 * call the module directly, and both paths pass through the same non-null check.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
  private final ScheduleDayModule module;

  /**
   * Providers are stored rather than values, so the Context and the dependency are resolved
   * lazily, only when get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

  public ScheduleDayModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ScheduleDayModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
    return new ScheduleDayModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_schedule_release(
      ScheduleDayModule instance, Context context,
      CalendarDaysCrudDependency<GroupOfDays> calendarDaysCrudDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_schedule_release(context, calendarDaysCrudDependency));
  }

  @Override
  public CalendarDaysCrud<GroupOfDays> get() {
    // Java evaluates arguments left to right, so the Context is obtained before the dependency;
    // each call resolves both afresh and keeps neither.
    return provideCalendarDaysCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }
}
