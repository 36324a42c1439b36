/*
 * Supplies a VacationCrud from ScheduleVacationListModule.provideVacationCrud, which needs no
 * inputs, so only the module reference is stored. Every get() invokes the module method again. If
 * one instance is reused, that reuse is not done by this class.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Factory for {@link ScheduleVacationListModule#provideVacationCrud()}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProvideVacationCrudFactory implements Factory<VacationCrud> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideVacationCrudFactory(ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    return provideVacationCrud(module);
  }

  public static ScheduleVacationListModule_ProvideVacationCrudFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideVacationCrudFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null. Consumers
  // therefore never receive a null VacationCrud from this path.
  public static VacationCrud provideVacationCrud(ScheduleVacationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCrud());
  }
}
