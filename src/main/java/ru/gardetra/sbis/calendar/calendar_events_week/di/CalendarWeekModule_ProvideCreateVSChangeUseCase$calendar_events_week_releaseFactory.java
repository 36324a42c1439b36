/*
 * Supplies a CreateVSChangeUseCase to the calendar-week graph by delegating to CalendarWeekModule.
 * The constructor only stores the module and a ScheduleVacationCrud provider, and the crud is
 * pulled from that provider when get() runs, not at construction. get() hands both values to the
 * static helper, which calls the module method and rejects a null result. The static create() and
 * helper let callers build either the factory or the value without the constructor.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideCreateVSChangeUseCase$calendar_events_week_releaseFactory implements Factory<CreateVSChangeUseCase> {
  private final CalendarWeekModule module;

  private final Provider<ScheduleVacationCrud> crudProvider;

  public CalendarWeekModule_ProvideCreateVSChangeUseCase$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    // Each call fetches the crud from its provider and asks the module again, so this class keeps
    // no use case between calls.
    return provideCreateVSChangeUseCase$calendar_events_week_release(module, crudProvider.get());
  }

  public static CalendarWeekModule_ProvideCreateVSChangeUseCase$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new CalendarWeekModule_ProvideCreateVSChangeUseCase$calendar_events_week_releaseFactory(module, crudProvider);
  }

  public static CreateVSChangeUseCase provideCreateVSChangeUseCase$calendar_events_week_release(
      CalendarWeekModule instance, ScheduleVacationCrud crud) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase$calendar_events_week_release(crud));
  }
}
