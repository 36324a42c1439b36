/*
 * Supplies a CalendarEventsCrud by delegating to the module's provide method. get() passes the
 * stored module to the static helper, which calls the module and rejects a null result. The class
 * stores no result, so each get() calls the module again. The CalendarEventCardsScope annotation
 * is only metadata and does not make this class cache anything.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarEventsCrud$calendar_event_cards_releaseFactory implements Factory<CalendarEventsCrud> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideCalendarEventsCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    return provideCalendarEventsCrud$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideCalendarEventsCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideCalendarEventsCrud$calendar_event_cards_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_event_cards_release());
  }
}
