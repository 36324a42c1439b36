/*
 * Supplies a GroupOfDaysMapper by calling the module's no-argument
 * provideGroupOfDaysMapper$calendar_event_cards_release method, with no other dependency involved.
 * create wraps a module, get delegates to the static helper, and the helper turns a null from the
 * module into a NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideGroupOfDaysMapper$calendar_event_cards_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideGroupOfDaysMapper$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  /**
   * No value is kept between calls, so each get reaches the module method again.
   */
  @Override
  public GroupOfDaysMapper get() {
    return provideGroupOfDaysMapper$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideGroupOfDaysMapper$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideGroupOfDaysMapper$calendar_event_cards_releaseFactory(module);
  }

  /**
   * Usable without a factory instance; the only input is the module, so the result depends
   * entirely on that module's method.
   */
  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_event_cards_release());
  }
}
