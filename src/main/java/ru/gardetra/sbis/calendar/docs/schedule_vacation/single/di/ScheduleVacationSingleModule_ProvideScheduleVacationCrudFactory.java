/*
 * Supplies the ScheduleVacationCrud returned by the module's provideScheduleVacationCrud method,
 * with the module as its only input. get() forwards to the static helper, which calls the module
 * and rejects a null result. No instance is stored here, so every get() reaches the module once
 * more.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideScheduleVacationCrudFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static ScheduleVacationSingleModule_ProvideScheduleVacationCrudFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideScheduleVacationCrudFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud(
      ScheduleVacationSingleModule instance) {
    // A null ScheduleVacationCrud from the module ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
