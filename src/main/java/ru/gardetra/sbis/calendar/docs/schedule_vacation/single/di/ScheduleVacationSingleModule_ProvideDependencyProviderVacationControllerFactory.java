/*
 * Supplies a VacationCrud from the module's provideDependencyProviderVacationController method,
 * with the module as the only input. get() goes through the static helper, which applies a
 * non-null check to whatever the module returns. No instance is stored, so each get() triggers a
 * fresh module call.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideDependencyProviderVacationControllerFactory implements Factory<VacationCrud> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideDependencyProviderVacationControllerFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    return provideDependencyProviderVacationController(module);
  }

  public static ScheduleVacationSingleModule_ProvideDependencyProviderVacationControllerFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideDependencyProviderVacationControllerFactory(module);
  }

  public static VacationCrud provideDependencyProviderVacationController(
      ScheduleVacationSingleModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // VacationCrud handed out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProviderVacationController());
  }
}
