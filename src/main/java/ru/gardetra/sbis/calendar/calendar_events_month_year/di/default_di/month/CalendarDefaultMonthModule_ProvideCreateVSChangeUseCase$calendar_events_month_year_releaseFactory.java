/*
 * Supplies a CreateVSChangeUseCase by passing a ScheduleVacationCrud into
 * CalendarDefaultMonthModule. The factory stores the module and a Provider of the CRUD. Each get()
 * resolves the CRUD and hands it to the static helper, which calls the module method and throws on
 * a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

/**
 * The binding is recorded under CalendarDefaultMonthYearScope; get() itself keeps nothing, so a
 * single instance per scope cannot come from this class.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory implements Factory<CreateVSChangeUseCase> {
  private final CalendarDefaultMonthModule module;

  // Held as a Provider, so the schedule vacation CRUD is first requested only when a use case is
  // requested.
  private final Provider<ScheduleVacationCrud> crudProvider;

  public CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    // The CRUD is resolved on every call, so two get() calls make two provider requests and two
    // module calls.
    return provideCreateVSChangeUseCase$calendar_events_month_year_release(module, crudProvider.get());
  }

  public static CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new CalendarDefaultMonthModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory(module, crudProvider);
  }

  // Static so that code with the module and a CRUD already at hand can obtain the checked use case
  // without a factory.
  public static CreateVSChangeUseCase provideCreateVSChangeUseCase$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance, ScheduleVacationCrud crud) {
    // A null use case from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase$calendar_events_month_year_release(crud));
  }
}
