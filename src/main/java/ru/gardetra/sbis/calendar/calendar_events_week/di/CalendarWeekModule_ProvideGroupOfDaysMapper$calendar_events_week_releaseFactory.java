/*
 * Supplies a GroupOfDaysMapper for the calendar-week graph from CalendarWeekModule alone. get()
 * passes the stored module to the static helper, which calls the module's no-argument method and
 * fails fast on null. create() mirrors the constructor for callers that build the factory
 * statically.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideGroupOfDaysMapper$calendar_events_week_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideGroupOfDaysMapper$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    // Nothing is cached, so each call yields whatever the module method returns at that time.
    return provideGroupOfDaysMapper$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideGroupOfDaysMapper$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideGroupOfDaysMapper$calendar_events_week_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_events_week_release(
      CalendarWeekModule instance) {
    // A null mapper from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_events_week_release());
  }
}
