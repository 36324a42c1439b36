/*
 * Connects the module's provideCalendarCrud method to Dagger's Factory interface. get() reads a
 * CalendarCrudDependency from its provider and passes it, with the module, to the static helper,
 * which calls the module and rejects a null result. The scope annotation ties the binding to
 * EventCalendarsSelectionScope, but this class caches nothing; memoization comes from the
 * DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCalendarsSelectionModule_ProvideCalendarCrud$calendar_selection_releaseFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final EventCalendarsSelectionModule module;

  private final Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider;

  public EventCalendarsSelectionModule_ProvideCalendarCrud$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    // The dependency provider is read again on every call. In the component that provider is
    // memoized, so the same dependency comes back each time.
    return provideCalendarCrud$calendar_selection_release(module, dependencyProvider.get());
  }

  public static EventCalendarsSelectionModule_ProvideCalendarCrud$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    return new EventCalendarsSelectionModule_ProvideCalendarCrud$calendar_selection_releaseFactory(module, dependencyProvider);
  }

  public static CalendarCrud<CalendarDto> provideCalendarCrud$calendar_selection_release(
      EventCalendarsSelectionModule instance,
      CalendarCrudDependency<CalendarDto> dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // CalendarCrud obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrud$calendar_selection_release(dependency));
  }
}
