/*
 * Supplies the CalendarListMapper that the CalendarCrudDependency factory takes as its second
 * input, built by CalendarWeekModule with no arguments. get() calls the module through the static
 * provide method, which throws NullPointerException if the module returns null. No value is stored
 * in this class, so each get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;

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
public final class CalendarWeekModule_ProvideCalendarListMapper$calendar_events_week_releaseFactory implements Factory<CalendarListMapper> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideCalendarListMapper$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public CalendarListMapper get() {
    return provideCalendarListMapper$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideCalendarListMapper$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideCalendarListMapper$calendar_events_week_releaseFactory(module);
  }

  public static CalendarListMapper provideCalendarListMapper$calendar_events_week_release(
      CalendarWeekModule instance) {
    // A null mapper is stopped here, before it can be passed into the dependency factory's module
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarListMapper$calendar_events_week_release());
  }
}
