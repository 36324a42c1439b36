/*
 * Supplies GetPlanningVacationUseCase instances by calling the module's provider method with a
 * VacationCrud. The constructor and create only store the module and the provider, so nothing is
 * built until get runs. Each get then fetches a VacationCrud from crudProvider and passes it, with
 * the module, to the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Records the event-card scope for this binding. The factory itself keeps no instance and builds a
 * new result on each get.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_GetPlanningVacationUseCase$calendar_event_cards_releaseFactory implements Factory<GetPlanningVacationUseCase> {
  private final CalendarEventCardsModule module;

  // Queried once per get call. Whether it returns the same VacationCrud each time depends on how
  // that provider is bound.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_GetPlanningVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetPlanningVacationUseCase get() {
    return getPlanningVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_GetPlanningVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_GetPlanningVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  public static GetPlanningVacationUseCase getPlanningVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get does not return null.
    return Preconditions.checkNotNullFromProvides(instance.getPlanningVacationUseCase$calendar_event_cards_release(crud));
  }
}
