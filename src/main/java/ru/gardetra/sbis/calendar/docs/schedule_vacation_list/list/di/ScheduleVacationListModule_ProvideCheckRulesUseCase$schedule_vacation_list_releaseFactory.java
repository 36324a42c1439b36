/*
 * Supplies CheckRulesUseCase for the schedule and vacation list by calling a module method that
 * takes no arguments. The module method has the $schedule_vacation_list_release suffix, so the
 * factory and its static helper both use that exact name.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideCheckRulesUseCase$schedule_vacation_list_releaseFactory implements Factory<CheckRulesUseCase> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideCheckRulesUseCase$schedule_vacation_list_releaseFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public CheckRulesUseCase get() {
    // No dependencies are pulled, so the result depends only on the module instance.
    return provideCheckRulesUseCase$schedule_vacation_list_release(module);
  }

  public static ScheduleVacationListModule_ProvideCheckRulesUseCase$schedule_vacation_list_releaseFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideCheckRulesUseCase$schedule_vacation_list_releaseFactory(module);
  }

  public static CheckRulesUseCase provideCheckRulesUseCase$schedule_vacation_list_release(
      ScheduleVacationListModule instance) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckRulesUseCase$schedule_vacation_list_release());
  }
}
