/*
 * Produces a CreateVSChangeUseCase by forwarding a ScheduleVacationCrud to the module's
 * provideCreateVSChangeUseCase method. It is the only binding in this graph that takes the
 * schedule crud.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardModule_ProvideCreateVSChangeUseCaseFactory implements Factory<CreateVSChangeUseCase> {
  private final PlanVacationCardModule module;

  // Depends on ScheduleVacationCrud rather than VacationCrud. The component passes a
  // DoubleCheck-cached provider, so repeated gets reuse one crud.
  private final Provider<ScheduleVacationCrud> crudProvider;

  public PlanVacationCardModule_ProvideCreateVSChangeUseCaseFactory(
      PlanVacationCardModule module, Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateVSChangeUseCase get() {
    // Each get resolves the crud first and then asks the module for the use case.
    return provideCreateVSChangeUseCase(module, crudProvider.get());
  }

  public static PlanVacationCardModule_ProvideCreateVSChangeUseCaseFactory create(
      PlanVacationCardModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new PlanVacationCardModule_ProvideCreateVSChangeUseCaseFactory(module, crudProvider);
  }

  public static CreateVSChangeUseCase provideCreateVSChangeUseCase(PlanVacationCardModule instance,
      ScheduleVacationCrud crud) {
    // A null from the module surfaces as NullPointerException here, not as a null dependency
    // inside the store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateVSChangeUseCase(crud));
  }
}
