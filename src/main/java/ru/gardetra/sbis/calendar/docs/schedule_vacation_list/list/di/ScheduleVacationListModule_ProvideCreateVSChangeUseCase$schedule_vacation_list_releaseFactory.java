/*
 * Creates CreateVSChangeUseCase for the schedule and vacation list from a ScheduleVacationCrud.
 * The factory holds the module and a provider of the CRUD. get reads the CRUD and passes it to the
 * module method with the $schedule_vacation_list_release suffix, and the result must not be null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideCreateVSChangeUseCase$schedule_vacation_list_releaseFactory implements Factory<CreateVSChangeUseCase> {
  private final ScheduleVacationListModule module;

  /**
   * Source of the ScheduleVacationCrud that is passed to the module on each get.
   */
  private final Provider<ScheduleVacationCrud> crudProvider;

  public ScheduleVacationListModule_ProvideCreateVSChangeUseCase$schedule_vacation_list_releaseFactory(
      ScheduleVacationListModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    // The CRUD is requested on every call, so an unscoped upstream binding gives each use case its
    // own CRUD.
    return provideCreateVSChangeUseCase$schedule_vacation_list_release(module, crudProvider.get());
  }

  public static ScheduleVacationListModule_ProvideCreateVSChangeUseCase$schedule_vacation_list_releaseFactory create(
      ScheduleVacationListModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new ScheduleVacationListModule_ProvideCreateVSChangeUseCase$schedule_vacation_list_releaseFactory(module, crudProvider);
  }

  public static CreateVSChangeUseCase provideCreateVSChangeUseCase$schedule_vacation_list_release(
      ScheduleVacationListModule instance, ScheduleVacationCrud crud) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase$schedule_vacation_list_release(crud));
  }
}
