/*
 * Adapts the controller factory to the component's Injector interface, so that code holding only a
 * Fragment can obtain a ScheduleVacationSingleController. Both static creators wrap one new
 * instance in InstanceFactory; they differ only in which Provider type they return.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleController;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleController_Factory;

@DaggerGenerated
public final class ScheduleVacationSingleComponent_Injector_Impl implements ScheduleVacationSingleComponent.Injector {
  private final ScheduleVacationSingleController_Factory delegateFactory;

  public ScheduleVacationSingleComponent_Injector_Impl(ScheduleVacationSingleController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleVacationSingleController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  /**
   * Returns a javax.inject.Provider, whose get always yields this one wrapper instance.
   */
  public static Provider<ScheduleVacationSingleComponent.Injector> create(
      ScheduleVacationSingleController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationSingleComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider, which is the form the component stores
   * in injectorProvider.
   */
  public static dagger.internal.Provider<ScheduleVacationSingleComponent.Injector> createFactoryProvider(
      ScheduleVacationSingleController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationSingleComponent_Injector_Impl(delegateFactory));
  }
}
