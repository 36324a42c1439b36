/*
 * Dagger factory for the rollback use case. It keeps the module and a crud provider, and every
 * path ends in the static provide method.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Builds RollbackTransactionVacationUseCase from the module over a VacationCrud. It holds no instance itself,
 * so each get() yields whatever the module returns for that call.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideRollbackTransactionVacationUseCase$calendar_event_cards_releaseFactory implements Factory<RollbackTransactionVacationUseCase> {
  private final CalendarEventCardsModule module;

  /**
   * Kept as a provider rather than a crud instance, so resolving the crud is deferred until get is
   * called.
   */
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideRollbackTransactionVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public RollbackTransactionVacationUseCase get() {
    // The crud is resolved first and then handed to the module; a failure while providing the crud
    // surfaces here.
    return provideRollbackTransactionVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  /**
   * Same result as the constructor; the generated component code builds factories through this
   * static method.
   */
  public static CalendarEventCardsModule_ProvideRollbackTransactionVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideRollbackTransactionVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  public static RollbackTransactionVacationUseCase provideRollbackTransactionVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    // Throws NullPointerException when the module hands back null, so a null use case never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(instance.provideRollbackTransactionVacationUseCase$calendar_event_cards_release(crud));
  }
}
