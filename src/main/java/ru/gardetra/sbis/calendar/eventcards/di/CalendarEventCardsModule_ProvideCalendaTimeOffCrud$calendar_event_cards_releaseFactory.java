/*
 * Provides a TimeOffCrud from the module's no-argument method
 * provideCalendaTimeOffCrud$calendar_event_cards_release. get delegates each call to the static
 * helper, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendaTimeOffCrud$calendar_event_cards_releaseFactory implements Factory<TimeOffCrud> {
  // The only state this class holds. Each get calls the module method again, because nothing is
  // kept here between calls.
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideCalendaTimeOffCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public TimeOffCrud get() {
    return provideCalendaTimeOffCrud$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideCalendaTimeOffCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideCalendaTimeOffCrud$calendar_event_cards_releaseFactory(module);
  }

  public static TimeOffCrud provideCalendaTimeOffCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendaTimeOffCrud$calendar_event_cards_release());
  }
}
