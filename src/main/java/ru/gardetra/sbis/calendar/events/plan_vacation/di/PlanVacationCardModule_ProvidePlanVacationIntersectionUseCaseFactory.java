/*
 * Supplies a PlanVacationIntersectionUseCase from the module's parameterless
 * providePlanVacationIntersectionUseCase. get() passes the stored module to the static method,
 * which calls it on every request and null-checks the result.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvidePlanVacationIntersectionUseCaseFactory implements Factory<PlanVacationIntersectionUseCase> {
  /**
   * The single dependency; it is fixed at construction.
   */
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvidePlanVacationIntersectionUseCaseFactory(
      PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public PlanVacationIntersectionUseCase get() {
    // Nothing is cached, so each call returns whatever the module method produces this time.
    return providePlanVacationIntersectionUseCase(module);
  }

  public static PlanVacationCardModule_ProvidePlanVacationIntersectionUseCaseFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvidePlanVacationIntersectionUseCaseFactory(module);
  }

  public static PlanVacationIntersectionUseCase providePlanVacationIntersectionUseCase(
      PlanVacationCardModule instance) {
    // Throws NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(instance.providePlanVacationIntersectionUseCase());
  }
}
