/*
 * Supplies a HasChangesWithoutDocVacationUseCase for the calendar-week graph. Unlike the
 * CreateVSChangeUseCase factory, it needs no ScheduleVacationCrud or any other input. get() passes
 * only the stored module to the static helper, which calls the module's no-argument method and
 * rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseFactory implements Factory<HasChangesWithoutDocVacationUseCase> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public HasChangesWithoutDocVacationUseCase get() {
    // No instance is kept, so repeated calls ask the module each time.
    return provideHasChangesWithoutDocVacationUseCase$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_week_releaseFactory(module);
  }

  public static HasChangesWithoutDocVacationUseCase provideHasChangesWithoutDocVacationUseCase$calendar_events_week_release(
      CalendarWeekModule instance) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHasChangesWithoutDocVacationUseCase$calendar_events_week_release());
  }
}
