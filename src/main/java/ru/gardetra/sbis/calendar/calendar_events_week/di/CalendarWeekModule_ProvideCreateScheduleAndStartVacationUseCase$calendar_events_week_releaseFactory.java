/*
 * Supplies CreateScheduleAndStartVacationUseCase instances: get() pulls a VacationCrud from its
 * provider and hands it to the CalendarWeekModule method that builds the use case. The factory
 * keeps only the module and provider it was built with and caches nothing itself, so each get()
 * asks the provider again and calls the module method again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * The scope metadata names CalendarWeekScope, but this class applies no scoping of its own: every
 * get() builds through the module anew.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_week_releaseFactory implements Factory<CreateScheduleAndStartVacationUseCase> {
  private final CalendarWeekModule module;

  private final Provider<VacationCrud> crudProvider;

  public CalendarWeekModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateScheduleAndStartVacationUseCase get() {
    // The crud is fetched at call time, not at construction, so the provider is asked once per
    // get().
    return provideCreateScheduleAndStartVacationUseCase$calendar_events_week_release(module, crudProvider.get());
  }

  public static CalendarWeekModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<VacationCrud> crudProvider) {
    // Only stores the arguments; no provider is called until get().
    return new CalendarWeekModule_ProvideCreateScheduleAndStartVacationUseCase$calendar_events_week_releaseFactory(module, crudProvider);
  }

  public static CreateScheduleAndStartVacationUseCase provideCreateScheduleAndStartVacationUseCase$calendar_events_week_release(
      CalendarWeekModule instance, VacationCrud crud) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateScheduleAndStartVacationUseCase$calendar_events_week_release(crud));
  }
}
