/*
 * Supplies a VacationCrud from the module's no-argument provider method. get() delegates to the
 * static method, which calls the module and turns a null result into a NullPointerException. No
 * instance is cached here.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CalendarEventCardsModule_ProvideVacationCrud$calendar_event_cards_releaseFactory implements Factory<VacationCrud> {
  /**
   * Other factories here take a Provider<VacationCrud> as input, and a factory of this type can
   * serve as one, since Factory extends Provider.
   */
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideVacationCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    return provideVacationCrud$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideVacationCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideVacationCrud$calendar_event_cards_releaseFactory(module);
  }

  /**
   * Static path for callers that have only a module and want no factory object.
   */
  public static VacationCrud provideVacationCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCrud$calendar_event_cards_release());
  }
}
