/*
 * Builds a VacationActionCompleteUseCase from a VacationCrud. get() fetches a crud from
 * crudProvider at call time, and the static method passes it to the module. That method throws
 * NullPointerException if the module returns null. Nothing is kept between calls, so every get()
 * makes a fresh call to the module.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideVacationActionCompleteUseCase$calendar_event_cards_releaseFactory implements Factory<VacationActionCompleteUseCase> {
  private final CalendarEventCardsModule module;

  // Read only inside get(), so the crud is obtained as late as possible.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideVacationActionCompleteUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public VacationActionCompleteUseCase get() {
    return provideVacationActionCompleteUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideVacationActionCompleteUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideVacationActionCompleteUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  // Usable without a factory when the caller supplies the module and the crud directly; the null
  // check still applies.
  public static VacationActionCompleteUseCase provideVacationActionCompleteUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationActionCompleteUseCase$calendar_event_cards_release(crud));
  }
}
