/*
 * Supplies a RawMapper for CalendarDto by asking the held EventCalendarsSelectionModule for it on
 * every get() call. get() and the static provider method share one path, so code that holds only a
 * module can get the mapper without building this factory. The scope annotation names
 * EventCalendarsSelectionScope.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventCalendarsSelectionModule_ProvideRawMapper$calendar_selection_releaseFactory implements Factory<RawMapper<CalendarDto>> {
  // Module whose provide method creates the mapper; it is fixed at construction.
  private final EventCalendarsSelectionModule module;

  public EventCalendarsSelectionModule_ProvideRawMapper$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module) {
    this.module = module;
  }

  @Override
  public RawMapper<CalendarDto> get() {
    return provideRawMapper$calendar_selection_release(module);
  }

  public static EventCalendarsSelectionModule_ProvideRawMapper$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module) {
    return new EventCalendarsSelectionModule_ProvideRawMapper$calendar_selection_releaseFactory(module);
  }

  public static RawMapper<CalendarDto> provideRawMapper$calendar_selection_release(
      EventCalendarsSelectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method either returns a non-null mapper or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideRawMapper$calendar_selection_release());
  }
}
