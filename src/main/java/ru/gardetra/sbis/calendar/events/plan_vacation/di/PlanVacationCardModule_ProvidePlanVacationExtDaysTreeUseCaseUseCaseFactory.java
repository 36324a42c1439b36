/*
 * Supplies a PlanVacationExtDaysTreeUseCase by calling the module's
 * providePlanVacationExtDaysTreeUseCaseUseCase. get() delegates to the static method with the
 * stored module, and the static method null-checks what the module returns.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvidePlanVacationExtDaysTreeUseCaseUseCaseFactory implements Factory<PlanVacationExtDaysTreeUseCase> {
  /**
   * Set once in the constructor; no other state is kept.
   */
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvidePlanVacationExtDaysTreeUseCaseUseCaseFactory(
      PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public PlanVacationExtDaysTreeUseCase get() {
    // No caching: every call reaches the module method.
    return providePlanVacationExtDaysTreeUseCaseUseCase(module);
  }

  public static PlanVacationCardModule_ProvidePlanVacationExtDaysTreeUseCaseUseCaseFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvidePlanVacationExtDaysTreeUseCaseUseCaseFactory(module);
  }

  public static PlanVacationExtDaysTreeUseCase providePlanVacationExtDaysTreeUseCaseUseCase(
      PlanVacationCardModule instance) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlanVacationExtDaysTreeUseCaseUseCase());
  }
}
