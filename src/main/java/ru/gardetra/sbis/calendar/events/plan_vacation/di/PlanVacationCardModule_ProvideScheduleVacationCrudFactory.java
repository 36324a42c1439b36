/*
 * Supplies the ScheduleVacationCrud from the module's no-argument provideScheduleVacationCrud.
 * get() forwards to the static method, which calls the module on each request and null-checks the
 * result, so this class keeps no state beyond the module.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

/**
 * Scope name recorded for Dagger; QualifierMetadata is empty, so the binding has no qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideScheduleVacationCrudFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static PlanVacationCardModule_ProvideScheduleVacationCrudFactory create(
      PlanVacationCardModule module) {
    // Only stores the module; the CRUD object is not created until get().
    return new PlanVacationCardModule_ProvideScheduleVacationCrudFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud(PlanVacationCardModule instance) {
    // A null CRUD object from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
