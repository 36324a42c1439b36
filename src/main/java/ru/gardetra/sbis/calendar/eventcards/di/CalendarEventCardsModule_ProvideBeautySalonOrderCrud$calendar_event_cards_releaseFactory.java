/*
 * Provides a BeautySalonOrderCrud straight from the module, whose method takes no inputs. get
 * therefore only delegates to the static helper, which null-checks the module's return value.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideBeautySalonOrderCrud$calendar_event_cards_releaseFactory implements Factory<BeautySalonOrderCrud> {
  // The only state this class holds. The module method is called again on every get, because this
  // class keeps no built instance between calls.
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideBeautySalonOrderCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public BeautySalonOrderCrud get() {
    return provideBeautySalonOrderCrud$calendar_event_cards_release(module);
  }

  public static CalendarEventCardsModule_ProvideBeautySalonOrderCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideBeautySalonOrderCrud$calendar_event_cards_releaseFactory(module);
  }

  public static BeautySalonOrderCrud provideBeautySalonOrderCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance) {
    // A null from the module method is turned into a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBeautySalonOrderCrud$calendar_event_cards_release());
  }
}
