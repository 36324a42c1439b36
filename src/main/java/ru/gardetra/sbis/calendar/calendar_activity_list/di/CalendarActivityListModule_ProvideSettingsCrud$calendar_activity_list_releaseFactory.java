/*
 * Supplies a CalendarSettingsCrud by calling the module's no-argument
 * provideSettingsCrud$calendar_activity_list_release method. It has no other dependencies, so the
 * module is the only state it holds.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

/**
 * No scope is recorded here, unlike the factories marked with CalendarActivityListScope, so each
 * request gets whatever the module method returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListModule_ProvideSettingsCrud$calendar_activity_list_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarActivityListModule module;

  public CalendarActivityListModule_ProvideSettingsCrud$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    return provideSettingsCrud$calendar_activity_list_release(module);
  }

  public static CalendarActivityListModule_ProvideSettingsCrud$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module) {
    return new CalendarActivityListModule_ProvideSettingsCrud$calendar_activity_list_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_activity_list_release(
      CalendarActivityListModule instance) {
    // A null return from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_activity_list_release());
  }
}
