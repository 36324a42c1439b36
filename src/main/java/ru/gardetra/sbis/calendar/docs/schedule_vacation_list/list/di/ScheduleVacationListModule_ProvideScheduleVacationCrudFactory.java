/*
 * Supplies the ScheduleVacationCrud by calling the module's provideScheduleVacationCrud with no
 * inputs; the repository factory in this package takes this type through a Provider. get and the
 * static method share one path, and a null from the module raises NullPointerException at
 * provision.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideScheduleVacationCrudFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static ScheduleVacationListModule_ProvideScheduleVacationCrudFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideScheduleVacationCrudFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud(
      ScheduleVacationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
