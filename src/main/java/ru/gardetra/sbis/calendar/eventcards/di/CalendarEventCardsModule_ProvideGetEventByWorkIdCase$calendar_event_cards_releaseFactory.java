/*
 * Builds a GetGeoCoordinateUseCase on demand by taking a CalendarEventsCrud from its provider and
 * handing it to CalendarEventCardsModule.provideGetEventByWorkIdCase$calendar_event_cards_release.
 * The path is create, then get, then the static helper: create wraps the module and provider, get
 * resolves the provider, and the helper calls the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * The scope annotation only records CalendarEventCardsScope as metadata; nothing in this class
 * enforces it or keeps an instance.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideGetEventByWorkIdCase$calendar_event_cards_releaseFactory implements Factory<GetGeoCoordinateUseCase> {
  private final CalendarEventCardsModule module;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  public CalendarEventCardsModule_ProvideGetEventByWorkIdCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<CalendarEventsCrud> eventsCrudProvider) {
    this.module = module;
    this.eventsCrudProvider = eventsCrudProvider;
  }

  /**
   * Each call resolves eventsCrudProvider again and calls the module again, so this class caches
   * nothing between calls.
   */
  @Override
  public GetGeoCoordinateUseCase get() {
    return provideGetEventByWorkIdCase$calendar_event_cards_release(module, eventsCrudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideGetEventByWorkIdCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<CalendarEventsCrud> eventsCrudProvider) {
    return new CalendarEventCardsModule_ProvideGetEventByWorkIdCase$calendar_event_cards_releaseFactory(module, eventsCrudProvider);
  }

  /**
   * Static so a caller that already holds a module and a CalendarEventsCrud can get the use case
   * without building a factory; a null from the module becomes a NullPointerException here.
   */
  public static GetGeoCoordinateUseCase provideGetEventByWorkIdCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarEventsCrud eventsCrud) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventByWorkIdCase$calendar_event_cards_release(eventsCrud));
  }
}
