/*
 * Supplies an EoServiceCrud for the calendar-week graph and needs no input beyond the
 * CalendarWeekModule itself. get() passes the module to the static helper, which calls the
 * module's no-argument method and rejects a null result. The constructor and create() do nothing
 * except keep the module.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideEoServiceCrud$calendar_events_week_releaseFactory implements Factory<EoServiceCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideEoServiceCrud$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public EoServiceCrud get() {
    // No provider is consulted, so the only variable part is what the module method returns on
    // each call.
    return provideEoServiceCrud$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideEoServiceCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideEoServiceCrud$calendar_events_week_releaseFactory(module);
  }

  public static EoServiceCrud provideEoServiceCrud$calendar_events_week_release(
      CalendarWeekModule instance) {
    // A null crud from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEoServiceCrud$calendar_events_week_release());
  }
}
