/*
 * Builds the calendar-selection dependency graph. factory().create null-checks its two arguments
 * and returns a component whose initialize links six module-backed providers in a chain: the raw
 * mapper and list mapper feed the CRUD dependency, which feeds the CalendarCrud, which feeds both
 * the interactor and the filter. The filter also receives the profile UUID. Each module-backed
 * provider is wrapped in DoubleCheck, so each binding is built once per component on first use and
 * then shared; getInteractor() and getFilter() therefore work on the same CalendarCrud.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEventCalendarsSelectionComponent {
  private DaggerEventCalendarsSelectionComponent() {
  }

  // Returns a new, stateless Factory on each call, so callers can build several independent
  // components.
  public static EventCalendarsSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EventCalendarsSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public EventCalendarsSelectionComponent create(CalendarCommonComponent component,
        UUID profileUuid) {
      // Both arguments are checked at creation, so a missing one fails here with
      // NullPointerException rather than later, when a binding is first read.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(profileUuid);
      // Each component gets its own new EventCalendarsSelectionModule, so module state and cached
      // bindings are never shared between components.
      return new EventCalendarsSelectionComponentImpl(new EventCalendarsSelectionModule(), component, profileUuid);
    }
  }

  public static final class EventCalendarsSelectionComponentImpl implements EventCalendarsSelectionComponent {
    private final EventCalendarsSelectionComponentImpl eventCalendarsSelectionComponentImpl = this;

    private Provider<CalendarCrud<CalendarDto>> provideCalendarCrud$calendar_selection_releaseProvider;

    private Provider<CalendarCrudDependency<CalendarDto>> provideCalendarCrudDependency$calendar_selection_releaseProvider;

    private Provider<RawMapper<CalendarDto>> provideRawMapper$calendar_selection_releaseProvider;

    private Provider<CalendarListMapper> provideCalendarListMapper$calendar_selection_releaseProvider;

    private Provider<EventCalendarsSelectionInteractor> provideInteractor$calendar_selection_releaseProvider;

    private Provider<UUID> profileUuidProvider;

    private Provider<CalendarFilter> provideCalendarFilter$calendar_selection_releaseProvider;

    private EventCalendarsSelectionComponentImpl(EventCalendarsSelectionModule eventCalendarsSelectionModuleParam,
        CalendarCommonComponent component, UUID profileUuidParam) {

      initialize(eventCalendarsSelectionModuleParam, component, profileUuidParam);
    }

    private void initialize(final EventCalendarsSelectionModule eventCalendarsSelectionModuleParam,
        final CalendarCommonComponent component, final UUID profileUuidParam) {
      // Order matters here. Each create() call captures the current value of the provider fields
      // it receives, so every provider must be assigned before the line that passes it on. If a
      // line moved below its consumer, the consumer would capture null and fail on first use.
      this.provideRawMapper$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideRawMapper$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam));
      this.provideCalendarListMapper$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideCalendarListMapper$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam));
      this.provideCalendarCrudDependency$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideCalendarCrudDependency$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam, provideRawMapper$calendar_selection_releaseProvider, provideCalendarListMapper$calendar_selection_releaseProvider));
      this.provideCalendarCrud$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideCalendarCrud$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam, provideCalendarCrudDependency$calendar_selection_releaseProvider));
      // The interactor and the filter receive the same memoized CRUD provider, so one CalendarCrud
      // serves both within a component.
      this.provideInteractor$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideInteractor$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam, provideCalendarCrud$calendar_selection_releaseProvider));
      // The UUID is already a single value, so a constant-instance provider is enough here, with
      // no DoubleCheck. Every get() returns the same object.
      this.profileUuidProvider = InstanceFactory.create(profileUuidParam);
      this.provideCalendarFilter$calendar_selection_releaseProvider = DoubleCheck.provider(EventCalendarsSelectionModule_ProvideCalendarFilter$calendar_selection_releaseFactory.create(eventCalendarsSelectionModuleParam, provideCalendarCrud$calendar_selection_releaseProvider, profileUuidProvider));
    }

    @Override
    public EventCalendarsSelectionInteractor getInteractor() {
      // The first call builds the chain raw mapper, list mapper, CRUD dependency, CRUD and
      // interactor. Later calls return the cached interactor.
      return provideInteractor$calendar_selection_releaseProvider.get();
    }

    @Override
    public CalendarFilter getFilter() {
      // If getInteractor() ran first, the cached CalendarCrud is reused and only the filter itself
      // is built now; otherwise this call builds the whole CRUD chain first.
      return provideCalendarFilter$calendar_selection_releaseProvider.get();
    }
  }
}
