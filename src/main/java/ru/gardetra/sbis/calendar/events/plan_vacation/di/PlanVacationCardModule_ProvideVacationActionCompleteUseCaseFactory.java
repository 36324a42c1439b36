/*
 * Produces a VacationActionCompleteUseCase by passing a VacationCrud from its provider to the
 * module's provideVacationActionCompleteUseCase. get() resolves the CRUD object on every call and
 * delegates to the static method. It takes the same dependency type as
 * PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory, so both use cases can receive one
 * CRUD object if that provider is scoped.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory implements Factory<VacationActionCompleteUseCase> {
  private final PlanVacationCardModule module;

  /**
   * Read only inside get(); construction does not resolve the CRUD object.
   */
  private final Provider<VacationCrud> crudProvider;

  public PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory(
      PlanVacationCardModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public VacationActionCompleteUseCase get() {
    // Asking the provider at call time means each use case built here gets whatever VacationCrud
    // the provider currently yields.
    return provideVacationActionCompleteUseCase(module, crudProvider.get());
  }

  public static PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory create(
      PlanVacationCardModule module, Provider<VacationCrud> crudProvider) {
    return new PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory(module, crudProvider);
  }

  public static VacationActionCompleteUseCase provideVacationActionCompleteUseCase(
      PlanVacationCardModule instance, VacationCrud crud) {
    // A null use case from the module becomes a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationActionCompleteUseCase(crud));
  }
}
