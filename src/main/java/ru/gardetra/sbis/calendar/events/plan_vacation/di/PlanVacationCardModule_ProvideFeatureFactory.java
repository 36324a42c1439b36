/*
 * Supplies the UniversalFeatureToggleService by calling the module's provideFeature with no
 * arguments. get() and the static provideFeature do the same work; the static form lets callers
 * skip creating this factory.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideFeatureFactory implements Factory<UniversalFeatureToggleService> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideFeatureFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public UniversalFeatureToggleService get() {
    return provideFeature(module);
  }

  public static PlanVacationCardModule_ProvideFeatureFactory create(PlanVacationCardModule module) {
    // Only stores the module; the module method is not called until get().
    return new PlanVacationCardModule_ProvideFeatureFactory(module);
  }

  public static UniversalFeatureToggleService provideFeature(PlanVacationCardModule instance) {
    // A module that returns null makes this throw NullPointerException rather than hand out a
    // missing toggle service.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
