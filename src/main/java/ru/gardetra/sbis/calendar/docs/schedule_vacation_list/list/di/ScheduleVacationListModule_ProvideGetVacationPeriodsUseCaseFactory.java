/*
 * Creates GetVacationPeriodsUseCase for the schedule and vacation list from a VacationCrud. The
 * factory holds the module and a CRUD provider. get fetches the CRUD and passes it to the module
 * through the static helper, which rejects null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideGetVacationPeriodsUseCaseFactory implements Factory<GetVacationPeriodsUseCase> {
  private final ScheduleVacationListModule module;

  /**
   * This VacationCrud provider is separate from the ScheduleVacationCrud used by the change use
   * case.
   */
  private final Provider<VacationCrud> crudProvider;

  public ScheduleVacationListModule_ProvideGetVacationPeriodsUseCaseFactory(
      ScheduleVacationListModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetVacationPeriodsUseCase get() {
    // Reads the CRUD once per call and forwards it.
    return provideGetVacationPeriodsUseCase(module, crudProvider.get());
  }

  public static ScheduleVacationListModule_ProvideGetVacationPeriodsUseCaseFactory create(
      ScheduleVacationListModule module, Provider<VacationCrud> crudProvider) {
    return new ScheduleVacationListModule_ProvideGetVacationPeriodsUseCaseFactory(module, crudProvider);
  }

  public static GetVacationPeriodsUseCase provideGetVacationPeriodsUseCase(
      ScheduleVacationListModule instance, VacationCrud crud) {
    // A null use case from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVacationPeriodsUseCase(crud));
  }
}
