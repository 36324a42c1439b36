/*
 * Supplies the Device value for the calendar-week graph by asking CalendarWeekModule to derive it
 * from an Android Context. get() fetches the Context from its provider and passes it with the
 * module to the static helper, which delegates and fails on null. The interactor factories here
 * take a Device as one of their inputs. Nothing is stored in this class, so each get() derives the
 * value again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideDeviceType$calendar_events_week_releaseFactory implements Factory<Device> {
  private final CalendarWeekModule module;

  private final Provider<Context> contextProvider;

  public CalendarWeekModule_ProvideDeviceType$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return provideDeviceType$calendar_events_week_release(module, contextProvider.get());
  }

  public static CalendarWeekModule_ProvideDeviceType$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<Context> contextProvider) {
    return new CalendarWeekModule_ProvideDeviceType$calendar_events_week_releaseFactory(module, contextProvider);
  }

  public static Device provideDeviceType$calendar_events_week_release(CalendarWeekModule instance,
      Context context) {
    // Null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType$calendar_events_week_release(context));
  }
}
