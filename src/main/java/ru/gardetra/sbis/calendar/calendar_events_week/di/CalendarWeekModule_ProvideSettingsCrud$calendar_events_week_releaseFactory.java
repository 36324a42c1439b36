/*
 * Returns the CalendarSettingsCrud obtained from CalendarWeekModule: get() forwards the stored
 * module to the static provide method, which calls the module and throws if it gave null. Unlike
 * the other week-module bindings here, its ScopeMetadata names no scope, so the binding is
 * unscoped.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

/**
 * With no scope recorded, each request for a CalendarSettingsCrud reaches the module afresh, and
 * no single instance is shared across the week calendar.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideSettingsCrud$calendar_events_week_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideSettingsCrud$calendar_events_week_releaseFactory(CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    return provideSettingsCrud$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideSettingsCrud$calendar_events_week_releaseFactory create(CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideSettingsCrud$calendar_events_week_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_events_week_release(CalendarWeekModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_events_week_release());
  }
}
