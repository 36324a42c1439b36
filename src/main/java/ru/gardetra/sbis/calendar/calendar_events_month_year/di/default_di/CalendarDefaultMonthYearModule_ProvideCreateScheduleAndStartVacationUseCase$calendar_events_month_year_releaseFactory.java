/*
 * Creates a CreateScheduleAndStartVacationUseCase from a VacationCrud by calling the module's
 * provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_release. Unlike the days
 * factories, its input is the vacation crud and not the days crud, so it stands apart from the
 * GroupOfDays chain. Each get() resolves the VacationCrud provider and calls the module once.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory implements Factory<CreateScheduleAndStartVacationUseCase> {
  private final CalendarDefaultMonthYearModule module;

  /**
   * This supplies the VacationCrud. It is consulted only when a use case is requested, not when
   * the factory is built.
   */
  private final Provider<VacationCrud> crudProvider;

  public CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthYearModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateScheduleAndStartVacationUseCase get() {
    // A new module call runs on every request. Whether the use case or its crud is shared depends
    // on how the provider and module behave, not on this class.
    return provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_release(module, crudProvider.get());
  }

  public static CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthYearModule module, Provider<VacationCrud> crudProvider) {
    return new CalendarDefaultMonthYearModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_releaseFactory(module, crudProvider);
  }

  /**
   * Allows building the use case from a VacationCrud already in hand. A null return from the
   * module fails here with NullPointerException.
   */
  public static CreateScheduleAndStartVacationUseCase provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_release(
      CalendarDefaultMonthYearModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateScheduleAndStartVacationUseCase$calendar_events_month_year_release(crud));
  }
}
