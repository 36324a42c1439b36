/*
 * Supplies a RawMapper typed to CalendarDto by calling the module's no-argument
 * provideRawMapper$calendar_event_cards_release. It follows the same create, get and static-helper
 * path as the other module factories, with the result checked for null.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;

/**
 * The scope string is metadata only; this class keeps no reference to any mapper it returns.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideRawMapper$calendar_event_cards_releaseFactory implements Factory<RawMapper<CalendarDto>> {
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideRawMapper$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call, so whether the same mapper comes back each time rests on the module
   * method.
   */
  @Override
  public RawMapper<CalendarDto> get() {
    return provideRawMapper$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideRawMapper$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideRawMapper$calendar_event_cards_releaseFactory(module);
  }

  /**
   * The CalendarDto type argument ties this mapper to the same DTO type as the interactor's
   * calendar CRUD; a null from the module throws NullPointerException.
   */
  public static RawMapper<CalendarDto> provideRawMapper$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRawMapper$calendar_event_cards_release());
  }
}
