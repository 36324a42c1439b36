/*
 * Builds a StartNewTransactionVacationUseCase from a VacationCrud. get() resolves a crud from
 * crudProvider at call time and hands it, with the module, to the static provide method. That
 * method forwards to the module and throws NullPointerException on a null result. The factory
 * keeps only the module and the provider, so each get() produces whatever the module returns for
 * the crud obtained then.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideStartNewTransactionVacationUseCase$calendar_event_cards_releaseFactory implements Factory<StartNewTransactionVacationUseCase> {
  private final CalendarEventCardsModule module;

  // Not read until get(), so a failure in obtaining the crud surfaces from get() and not from
  // construction.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideStartNewTransactionVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public StartNewTransactionVacationUseCase get() {
    return provideStartNewTransactionVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideStartNewTransactionVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideStartNewTransactionVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  // Lets a caller who already has a crud get the use case without a factory instance.
  public static StartNewTransactionVacationUseCase provideStartNewTransactionVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartNewTransactionVacationUseCase$calendar_event_cards_release(crud));
  }
}
