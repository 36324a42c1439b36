/*
 * Supplies a SickLeaveCrud by calling the module's no-argument provider method. get() goes through
 * the static method, which turns a null from the module into a NullPointerException. No result is
 * kept between calls.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CalendarEventCardsModule_ProvideSickLeaveCrud$calendar_event_cards_releaseFactory implements Factory<SickLeaveCrud> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideSickLeaveCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public SickLeaveCrud get() {
    return provideSickLeaveCrud$calendar_event_cards_release(module);
  }

  /**
   * Does the same as the constructor, so callers can build the factory through a static call.
   */
  public static CalendarEventCardsModule_ProvideSickLeaveCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideSickLeaveCrud$calendar_event_cards_releaseFactory(module);
  }

  public static SickLeaveCrud provideSickLeaveCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    // The module is invoked on every call, so repeated calls return whatever the module returns
    // each time.
    return Preconditions.checkNotNullFromProvides(instance.provideSickLeaveCrud$calendar_event_cards_release());
  }
}
