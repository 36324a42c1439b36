/*
 * Produces the CallingScreen for the events list from a profile UUID via CalendarWeekModule. get()
 * reads the UUID from its provider when called and hands it, with the module, to the static
 * helper. The helper delegates and refuses null. The class holds no screen between calls, so every
 * get() asks the module for a new one.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CallingScreen;

/**
 * Фабрика создания модели экранов для календаря.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarWeekModule_ProvideEventsListCallingScreen$calendar_events_week_releaseFactory implements Factory<CallingScreen> {
  private final CalendarWeekModule module;

  private final Provider<UUID> profileUuidProvider;

  public CalendarWeekModule_ProvideEventsListCallingScreen$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<UUID> profileUuidProvider) {
    this.module = module;
    this.profileUuidProvider = profileUuidProvider;
  }

  @Override
  public CallingScreen get() {
    // The UUID is resolved on each call, so the module sees whatever the provider yields at that
    // moment.
    return provideEventsListCallingScreen$calendar_events_week_release(module, profileUuidProvider.get());
  }

  public static CalendarWeekModule_ProvideEventsListCallingScreen$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<UUID> profileUuidProvider) {
    return new CalendarWeekModule_ProvideEventsListCallingScreen$calendar_events_week_releaseFactory(module, profileUuidProvider);
  }

  public static CallingScreen provideEventsListCallingScreen$calendar_events_week_release(
      CalendarWeekModule instance, UUID profileUUID) {
    // A null screen from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsListCallingScreen$calendar_events_week_release(profileUUID));
  }
}
