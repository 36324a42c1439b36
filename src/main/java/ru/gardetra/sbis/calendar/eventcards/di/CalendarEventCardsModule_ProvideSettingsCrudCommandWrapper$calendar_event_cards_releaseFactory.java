/*
 * Builds a CalendarSettingsCommandWrapper on top of a CalendarSettingsCrud. get() first asks
 * calendarSettingsCrudProvider for a crud, then passes it with the module to the static provide
 * method. That method calls the module and rejects a null result with NullPointerException. The
 * wrapper therefore depends on whatever the crud provider returns at that moment, and nothing is
 * kept between calls.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideSettingsCrudCommandWrapper$calendar_event_cards_releaseFactory implements Factory<CalendarSettingsCommandWrapper> {
  private final CalendarEventCardsModule module;

  // Resolved on each get(), so a crud is obtained only when a wrapper is requested.
  private final Provider<CalendarSettingsCrud> calendarSettingsCrudProvider;

  public CalendarEventCardsModule_ProvideSettingsCrudCommandWrapper$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider) {
    this.module = module;
    this.calendarSettingsCrudProvider = calendarSettingsCrudProvider;
  }

  @Override
  public CalendarSettingsCommandWrapper get() {
    return provideSettingsCrudCommandWrapper$calendar_event_cards_release(module, calendarSettingsCrudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideSettingsCrudCommandWrapper$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider) {
    return new CalendarEventCardsModule_ProvideSettingsCrudCommandWrapper$calendar_event_cards_releaseFactory(module, calendarSettingsCrudProvider);
  }

  // Usable without a factory instance when the caller already holds a crud, for example to build a
  // wrapper around an existing one.
  public static CalendarSettingsCommandWrapper provideSettingsCrudCommandWrapper$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarSettingsCrud calendarSettingsCrud) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrudCommandWrapper$calendar_event_cards_release(calendarSettingsCrud));
  }
}
