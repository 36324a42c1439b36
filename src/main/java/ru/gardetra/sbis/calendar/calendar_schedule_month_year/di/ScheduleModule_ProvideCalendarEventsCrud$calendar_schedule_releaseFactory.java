/*
 * Supplies the CalendarEventsCrud that ScheduleModule creates, and needs no input but the module.
 * get forwards to the static method, which calls the module and throws a NullPointerException on a
 * null result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory implements Factory<CalendarEventsCrud> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // Nothing is cached, so each call produces whatever the module method returns at that time.
    return provideCalendarEventsCrud$calendar_schedule_release(module);
  }

  public static ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory create(
      ScheduleModule module) {
    return new ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_schedule_release(
      ScheduleModule instance) {
    // Static so that the same checked call can be made without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_schedule_release());
  }
}
