/*
 * Supplies the PlanVacationCardRouter from the module's no-argument provideRouter. get() and the
 * static provideRouter share the same path: call the module, reject null, return the router.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideRouterFactory implements Factory<PlanVacationCardRouter> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideRouterFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public PlanVacationCardRouter get() {
    // Every call reaches the module, so router reuse depends on the module or on outside scoping.
    return provideRouter(module);
  }

  public static PlanVacationCardModule_ProvideRouterFactory create(PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideRouterFactory(module);
  }

  public static PlanVacationCardRouter provideRouter(PlanVacationCardModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
