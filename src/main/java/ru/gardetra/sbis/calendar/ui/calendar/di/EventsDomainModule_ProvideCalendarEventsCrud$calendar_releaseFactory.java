/*
 * Supplies a CalendarEventsCrud by calling the provider method on a held EventsDomainModule and
 * rejecting a null result. Callers can use create to build a reusable factory around the module,
 * or call the static provideCalendarEventsCrud$calendar_release to get one instance directly.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDomainModule_ProvideCalendarEventsCrud$calendar_releaseFactory implements Factory<CalendarEventsCrud> {
  // The module whose provider method builds the object; it is stored without a null check, so a
  // null module fails only when get() runs.
  private final EventsDomainModule module;

  public EventsDomainModule_ProvideCalendarEventsCrud$calendar_releaseFactory(
      EventsDomainModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // No instance is cached here, so every get() calls the module method again.
    return provideCalendarEventsCrud$calendar_release(module);
  }

  public static EventsDomainModule_ProvideCalendarEventsCrud$calendar_releaseFactory create(
      EventsDomainModule module) {
    return new EventsDomainModule_ProvideCalendarEventsCrud$calendar_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_release(
      EventsDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_release());
  }
}
