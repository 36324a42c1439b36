/*
 * Produces a PreviewVacationUseCase by giving a VacationCrud to the module's
 * providePreviewVacationUseCase. get() pulls the CRUD object from its provider on each call and
 * delegates to the static method.
 * PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory takes the same VacationCrud
 * provider type.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory implements Factory<PreviewVacationUseCase> {
  private final PlanVacationCardModule module;

  /**
   * Read only inside get(); construction does not resolve the CRUD object.
   */
  private final Provider<VacationCrud> crudProvider;

  public PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory(PlanVacationCardModule module,
      Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public PreviewVacationUseCase get() {
    // Each call asks the provider again, so the CRUD instance received depends on that provider's
    // own scoping.
    return providePreviewVacationUseCase(module, crudProvider.get());
  }

  public static PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory create(
      PlanVacationCardModule module, Provider<VacationCrud> crudProvider) {
    return new PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory(module, crudProvider);
  }

  public static PreviewVacationUseCase providePreviewVacationUseCase(PlanVacationCardModule instance,
      VacationCrud crud) {
    // A null use case from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreviewVacationUseCase(crud));
  }
}
