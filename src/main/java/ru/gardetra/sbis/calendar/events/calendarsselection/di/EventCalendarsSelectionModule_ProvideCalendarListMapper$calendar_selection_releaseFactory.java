/*
 * Connects the module's provideCalendarListMapper method to Dagger's Factory interface. It needs
 * no other binding: get() only calls the module through the static helper, which rejects a null
 * result.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCalendarsSelectionModule_ProvideCalendarListMapper$calendar_selection_releaseFactory implements Factory<CalendarListMapper> {
  // The module is the only state held here; every list mapper comes from it.
  private final EventCalendarsSelectionModule module;

  public EventCalendarsSelectionModule_ProvideCalendarListMapper$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module) {
    this.module = module;
  }

  @Override
  public CalendarListMapper get() {
    // Each call asks the module again. Sharing one mapper relies on the component's DoubleCheck
    // wrapper, not on this class.
    return provideCalendarListMapper$calendar_selection_release(module);
  }

  public static EventCalendarsSelectionModule_ProvideCalendarListMapper$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module) {
    return new EventCalendarsSelectionModule_ProvideCalendarListMapper$calendar_selection_releaseFactory(module);
  }

  public static CalendarListMapper provideCalendarListMapper$calendar_selection_release(
      EventCalendarsSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarListMapper$calendar_selection_release());
  }
}
