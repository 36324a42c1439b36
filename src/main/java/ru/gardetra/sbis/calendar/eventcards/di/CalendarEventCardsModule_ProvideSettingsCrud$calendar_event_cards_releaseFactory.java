/*
 * Supplies a CalendarSettingsCrud from the module's
 * provideSettingsCrud$calendar_event_cards_release and takes no other inputs. get() delegates to
 * the static method, which throws NullPointerException if the module yields null. Each call
 * invokes the module afresh.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CalendarEventCardsModule_ProvideSettingsCrud$calendar_event_cards_releaseFactory implements Factory<CalendarSettingsCrud> {
  /**
   * Held so that later get() calls can reach it; the constructor does not check it for null, so a
   * null module fails only when get() runs.
   */
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideSettingsCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    return provideSettingsCrud$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideSettingsCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideSettingsCrud$calendar_event_cards_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_event_cards_release());
  }
}
