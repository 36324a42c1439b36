/*
 * Dagger factory that produces PeriodsVacationUseCase by passing a VacationCrud from its provider
 * to the module's provide method. The scope annotation is recorded only as metadata; this class
 * keeps no instance, so any reuse has to come from whatever wraps the factory.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvidePeriodsVacationUseCase$calendar_event_cards_releaseFactory implements Factory<PeriodsVacationUseCase> {
  private final CalendarEventCardsModule module;

  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvidePeriodsVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public PeriodsVacationUseCase get() {
    // The crud is taken from its provider on every call, so each get resolves it again before
    // asking the module.
    return providePeriodsVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvidePeriodsVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvidePeriodsVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  public static PeriodsVacationUseCase providePeriodsVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodsVacationUseCase$calendar_event_cards_release(crud));
  }
}
