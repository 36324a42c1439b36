/*
 * Builds a CalendarCrud over CalendarDto from a CalendarCrudDependency of the same element type.
 * That dependency type is the one the module's provideCalendarCrudDependency method yields, so the
 * module's methods form a chain: the mappers build the dependency, and the dependency builds the
 * crud. get resolves the dependency, passes it to the module, and null-checks the result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCalendarCrud$calendar_event_cards_releaseFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final CalendarEventCardsModule module;

  // Resolved on each get. With no qualifier present, this is the only binding of
  // CalendarCrudDependency<CalendarDto> that the module's dependency method can satisfy.
  private final Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider;

  public CalendarEventCardsModule_ProvideCalendarCrud$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    return provideCalendarCrud$calendar_event_cards_release(module, dependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCalendarCrud$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    return new CalendarEventCardsModule_ProvideCalendarCrud$calendar_event_cards_releaseFactory(module, dependencyProvider);
  }

  public static CalendarCrud<CalendarDto> provideCalendarCrud$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarCrudDependency<CalendarDto> dependency) {
    // Throws a NullPointerException when the module returns null, so a missing crud fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrud$calendar_event_cards_release(dependency));
  }
}
