/*
 * Adapts PlanVacationCardModule's provideVacationCrud method to Dagger's Factory interface. The
 * graph obtains a VacationCrud by calling get(), which hands the held module to the static
 * provideVacationCrud helper.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
public final class PlanVacationCardModule_ProvideVacationCrudFactory implements Factory<VacationCrud> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideVacationCrudFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  public static PlanVacationCardModule_ProvideVacationCrudFactory create(PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideVacationCrudFactory(module);
  }

  public static VacationCrud provideVacationCrud(PlanVacationCardModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so a non-null
    // VacationCrud is the only possible result.
    return Preconditions.checkNotNullFromProvides(module.provideVacationCrud());
  }

  @Override
  public VacationCrud get() {
    return provideVacationCrud(module);
  }
}
