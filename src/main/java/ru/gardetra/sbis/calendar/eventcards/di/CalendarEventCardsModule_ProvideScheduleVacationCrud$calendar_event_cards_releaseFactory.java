/*
 * Supplies a ScheduleVacationCrud by delegating to the module's no-argument provider method, with
 * no other dependencies. get() routes through the static method, so a null from the module fails
 * at once with NullPointerException instead of being handed on. Nothing is cached, so every get()
 * asks the module again.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CalendarEventCardsModule_ProvideScheduleVacationCrud$calendar_event_cards_releaseFactory implements Factory<ScheduleVacationCrud> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideScheduleVacationCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud$calendar_event_cards_release(module);
  }

  /**
   * Does the same as the constructor; the module is stored as given and is used only when get()
   * runs.
   */
  public static CalendarEventCardsModule_ProvideScheduleVacationCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideScheduleVacationCrud$calendar_event_cards_releaseFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud$calendar_event_cards_release());
  }
}
