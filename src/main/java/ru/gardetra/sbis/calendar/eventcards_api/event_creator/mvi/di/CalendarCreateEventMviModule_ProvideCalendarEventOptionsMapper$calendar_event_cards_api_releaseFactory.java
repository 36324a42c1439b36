/*
 * Supplies a CalendarEventOptionsMapper by passing an SbisThemedContext to a method on
 * CalendarCreateEventMviModule. The context comes from a provider and is resolved on every get
 * before the module is called. The module result is then checked to be non-null. Scoping is only
 * recorded in the metadata and applied elsewhere.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideCalendarEventOptionsMapper$calendar_event_cards_api_releaseFactory implements Factory<CalendarEventOptionsMapper> {
  private final CalendarCreateEventMviModule module;

  // Resolved lazily on each get, so a fresh context value can reach the module with every call.
  private final Provider<SbisThemedContext> contextProvider;

  public CalendarCreateEventMviModule_ProvideCalendarEventOptionsMapper$calendar_event_cards_api_releaseFactory(
      CalendarCreateEventMviModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventOptionsMapper get() {
    // The context provider is resolved first and its value is passed to the module method. The
    // mapper is whatever that method returns for the context.
    return provideCalendarEventOptionsMapper$calendar_event_cards_api_release(module, contextProvider.get());
  }

  public static CalendarCreateEventMviModule_ProvideCalendarEventOptionsMapper$calendar_event_cards_api_releaseFactory create(
      CalendarCreateEventMviModule module, Provider<SbisThemedContext> contextProvider) {
    // Stores the module and the provider only. The context is not read until get runs.
    return new CalendarCreateEventMviModule_ProvideCalendarEventOptionsMapper$calendar_event_cards_api_releaseFactory(module, contextProvider);
  }

  public static CalendarEventOptionsMapper provideCalendarEventOptionsMapper$calendar_event_cards_api_release(
      CalendarCreateEventMviModule module, SbisThemedContext context) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarEventOptionsMapper$calendar_event_cards_api_release(context));
  }
}
