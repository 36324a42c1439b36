/*
 * Produces the CallingScreen for the days picker, built by CalendarWeekModule from a profile UUID.
 * get() reads the UUID from its provider at call time and passes it with the module to the static
 * helper. The helper delegates to the module and fails on a null result. create() and the
 * constructor only store the two inputs, and no screen is held between calls.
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
 * Another factory here, for the events list, also yields a CallingScreen from a UUID, and the
 * Named qualifier is what keeps these two bindings of the same type apart.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarWeekModule_ProvideDaysPickerCallingScreen$calendar_events_week_releaseFactory implements Factory<CallingScreen> {
  private final CalendarWeekModule module;

  private final Provider<UUID> profileUuidProvider;

  public CalendarWeekModule_ProvideDaysPickerCallingScreen$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<UUID> profileUuidProvider) {
    this.module = module;
    this.profileUuidProvider = profileUuidProvider;
  }

  @Override
  public CallingScreen get() {
    return provideDaysPickerCallingScreen$calendar_events_week_release(module, profileUuidProvider.get());
  }

  public static CalendarWeekModule_ProvideDaysPickerCallingScreen$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<UUID> profileUuidProvider) {
    return new CalendarWeekModule_ProvideDaysPickerCallingScreen$calendar_events_week_releaseFactory(module, profileUuidProvider);
  }

  public static CallingScreen provideDaysPickerCallingScreen$calendar_events_week_release(
      CalendarWeekModule instance, UUID profileUUID) {
    // A null screen from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysPickerCallingScreen$calendar_events_week_release(profileUUID));
  }
}
