/*
 * Supplies a CalendarVideoMonitoringActivityProvider by calling a no-argument method on
 * CalendarMainModule. The result therefore depends only on the module instance passed in at
 * creation.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
public final class CalendarMainModule_ProvideVideoMonitoringProvider$calendar_releaseFactory implements Factory<CalendarVideoMonitoringActivityProvider> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideVideoMonitoringProvider$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public CalendarVideoMonitoringActivityProvider get() {
    // Every get() invokes the module method anew; whether the same object comes back each time is
    // up to the module.
    return provideVideoMonitoringProvider$calendar_release(module);
  }

  public static CalendarMainModule_ProvideVideoMonitoringProvider$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideVideoMonitoringProvider$calendar_releaseFactory(module);
  }

  public static CalendarVideoMonitoringActivityProvider provideVideoMonitoringProvider$calendar_release(
      CalendarMainModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoMonitoringProvider$calendar_release());
  }
}
