/*
 * Supplies the CalendarEventsCrud by calling the module's no-argument provide method, so it
 * depends on nothing but the module instance. Every get() repeats that call and rejects a null
 * result with a NullPointerException.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory implements Factory<CalendarEventsCrud> {
  /**
   * This is the only input; no providers are held, so get() resolves nothing before it calls the
   * module.
   */
  private final ScheduleDayModule module;

  public ScheduleDayModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory(
      ScheduleDayModule module) {
    this.module = module;
  }

  public static ScheduleDayModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory create(
      ScheduleDayModule module) {
    return new ScheduleDayModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_schedule_release(
      ScheduleDayModule instance) {
    // The static entry point lets a caller get the crud straight from a module instance without
    // creating this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_schedule_release());
  }

  @Override
  public CalendarEventsCrud get() {
    return provideCalendarEventsCrud$calendar_schedule_release(module);
  }
}
