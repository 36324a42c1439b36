/*
 * Supplies a GetPlanningVacationUseCase by pulling a VacationCrud from the given provider and
 * passing it to the module's getPlanningVacationUseCase method.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardModule_GetPlanningVacationUseCaseFactory implements Factory<GetPlanningVacationUseCase> {
  private final PlanVacationCardModule module;

  // Read on every get, so whether the crud is shared depends on the provider passed in. The
  // component passes a DoubleCheck-cached one.
  private final Provider<VacationCrud> crudProvider;

  public PlanVacationCardModule_GetPlanningVacationUseCaseFactory(PlanVacationCardModule module,
      Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  // Each get calls the module again; any caching comes from the DoubleCheck wrapper around this
  // factory.
  @Override
  public GetPlanningVacationUseCase get() {
    return getPlanningVacationUseCase(module, crudProvider.get());
  }

  public static PlanVacationCardModule_GetPlanningVacationUseCaseFactory create(
      PlanVacationCardModule module, Provider<VacationCrud> crudProvider) {
    return new PlanVacationCardModule_GetPlanningVacationUseCaseFactory(module, crudProvider);
  }

  public static GetPlanningVacationUseCase getPlanningVacationUseCase(
      PlanVacationCardModule instance, VacationCrud crud) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.getPlanningVacationUseCase(crud));
  }
}
