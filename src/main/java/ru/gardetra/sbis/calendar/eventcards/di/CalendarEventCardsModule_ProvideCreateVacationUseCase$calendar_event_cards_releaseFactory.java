/*
 * Supplies a CreateFactVacationUseCase, built by the module method named
 * provideCreateVacationUseCase, from a VacationCrud. get() resolves the VacationCrud provider,
 * then the static helper calls the module with it and refuses a null return. The factory keeps no
 * result, so each get() builds through the module again.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideCreateVacationUseCase$calendar_event_cards_releaseFactory implements Factory<CreateFactVacationUseCase> {
  private final CalendarEventCardsModule module;

  // It is resolved only inside get(), so building the factory never touches the VacationCrud
  // binding.
  private final Provider<VacationCrud> crudProvider;

  public CalendarEventCardsModule_ProvideCreateVacationUseCase$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateFactVacationUseCase get() {
    // The provider call runs before the module call, so a failure to obtain the CRUD stops the
    // build before the module is reached.
    return provideCreateVacationUseCase$calendar_event_cards_release(module, crudProvider.get());
  }

  public static CalendarEventCardsModule_ProvideCreateVacationUseCase$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarEventCardsModule_ProvideCreateVacationUseCase$calendar_event_cards_releaseFactory(module, crudProvider);
  }

  public static CreateFactVacationUseCase provideCreateVacationUseCase$calendar_event_cards_release(
      CalendarEventCardsModule instance, VacationCrud crud) {
    // The declared type is CreateFactVacationUseCase, even though the method name omits "Fact". A
    // null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVacationUseCase$calendar_event_cards_release(crud));
  }
}
