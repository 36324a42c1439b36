/*
 * Connects the module's provideInteractor method to Dagger's Factory interface. get() resolves the
 * CalendarCrud for CalendarDto from its provider and passes it, with the module, to the static
 * helper, which asks the module for an EventCalendarsSelectionInteractor and rejects a null
 * result. It is the last step of the chain behind the component's getInteractor().
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCalendarsSelectionModule_ProvideInteractor$calendar_selection_releaseFactory implements Factory<EventCalendarsSelectionInteractor> {
  private final EventCalendarsSelectionModule module;

  private final Provider<CalendarCrud<CalendarDto>> crudProvider;

  public EventCalendarsSelectionModule_ProvideInteractor$calendar_selection_releaseFactory(
      EventCalendarsSelectionModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public EventCalendarsSelectionInteractor get() {
    // The CRUD provider is read on each call. In the component it is memoized and shared with the
    // filter binding.
    return provideInteractor$calendar_selection_release(module, crudProvider.get());
  }

  public static EventCalendarsSelectionModule_ProvideInteractor$calendar_selection_releaseFactory create(
      EventCalendarsSelectionModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    return new EventCalendarsSelectionModule_ProvideInteractor$calendar_selection_releaseFactory(module, crudProvider);
  }

  public static EventCalendarsSelectionInteractor provideInteractor$calendar_selection_release(
      EventCalendarsSelectionModule instance, CalendarCrud<CalendarDto> crud) {
    // A null interactor from the module throws NullPointerException here, so a broken module fails
    // at lookup rather than at first use of the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_selection_release(crud));
  }
}
