/*
 * Builds a StartTransactionEditVacationUseCase on a VacationCrud. Each get() takes a crud from
 * crudProvider and passes it, with the module, to the static method. The static method calls the
 * module and rejects null with NullPointerException. Only the module and the provider are stored,
 * so no use case survives between calls, and the crud used is whatever the provider yields at the
 * moment of the call.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideStartTransactionEditVacationUseCase$calendar_event_cards_releaseFactory implements Factory<StartTransactionEditVacationUseCase> {
  private final CalendarEventCardsModule module;

  // The crud is fetched on each get(), so errors from resolving it appear at that point rather
  // than in the constructor.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideStartTransactionEditVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public StartTransactionEditVacationUseCase get() {
    return provideStartTransactionEditVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideStartTransactionEditVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideStartTransactionEditVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  // Static entry for callers that already hold a module and a crud and need no factory object.
  public static StartTransactionEditVacationUseCase provideStartTransactionEditVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartTransactionEditVacationUseCase$calendar_event_cards_release(crud));
  }
}
