/*
 * Builds a CreateVSChangeUseCase from CalendarDefaultYearModule, given one ScheduleVacationCrud.
 * The provider is stored at construction and read on every get(), and the module's result is
 * null-checked before it is returned. The static helper lets a caller that already holds a CRUD
 * skip the provider.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory implements Factory<CreateVSChangeUseCase> {
  private final CalendarDefaultYearModule module;

  // Requested by type only. CalendarDefaultMonthModule also declares a provider for
  // ScheduleVacationCrud under the same scope metadata, so which binding fills this slot is
  // decided by the component.
  private final Provider<ScheduleVacationCrud> crudProvider;

  public CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    return provideCreateVSChangeUseCase$calendar_events_month_year_release(module, crudProvider.get());
  }

  public static CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new CalendarDefaultYearModule_ProvideCreateVSChangeUseCase$calendar_events_month_year_releaseFactory(module, crudProvider);
  }

  public static CreateVSChangeUseCase provideCreateVSChangeUseCase$calendar_events_month_year_release(
      CalendarDefaultYearModule instance, ScheduleVacationCrud crud) {
    // This helper checks only the returned use case, not the crud argument. A null use case from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase$calendar_events_month_year_release(crud));
  }
}
