/*
 * Supplies a CreateVSChangeUseCase by passing a ScheduleVacationCrud into the module's provide
 * method. get() resolves the ScheduleVacationCrud provider, then the static helper calls the
 * module with it and refuses a null return. The factory keeps no result, so each get() builds
 * through the module again and asks for a new CRUD.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCreateVSChangeUseCase$calendar_event_cards_releaseFactory implements Factory<CreateVSChangeUseCase> {
  private final CalendarEventCardsModule module;

  // It is resolved only inside get(), so building the factory never touches the
  // ScheduleVacationCrud binding.
  private final Provider<ScheduleVacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideCreateVSChangeUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    // The provider call runs before the module call, so a failure to obtain the CRUD stops the
    // build before the module is reached.
    return provideCreateVSChangeUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCreateVSChangeUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideCreateVSChangeUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  public static CreateVSChangeUseCase provideCreateVSChangeUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, ScheduleVacationCrud crud) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase$calendar_event_cards_release(crud));
  }
}
