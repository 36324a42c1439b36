/*
 * Builds a CreateScheduleAndStartVacationUseCase from a VacationCrud. get() asks crudProvider for
 * a crud, then the static method calls the module's
 * provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_release with it. It throws
 * NullPointerException if that call returns null. The factory stores no result, so each get()
 * repeats both the crud lookup and the module call.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseFactory implements Factory<CreateScheduleAndStartVacationUseCase> {
  private final CalendarEventCardsModule module;

  // Resolved lazily inside get(); constructing the factory never touches the crud.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateScheduleAndStartVacationUseCase get() {
    return provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  // Does the same as the constructor, with no null checks on either argument, so a null module or
  // provider fails only at the first get().
  public static CalendarEventCardsModule_ProvideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  // Callable directly with a crud already in hand, which skips the provider lookup.
  public static CreateScheduleAndStartVacationUseCase provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_release(crud));
  }
}
