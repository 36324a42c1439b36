/*
 * Adapts the controller's generated factory to the component's Injector interface: inject passes
 * the fragment to the factory's get and returns the resulting controller. The two static creators
 * each wrap one new instance in an InstanceFactory and differ only in the Provider type they
 * return; the component uses the dagger.internal one.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterController;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterController_Factory;

@DaggerGenerated
public final class ScheduleVacationListFilterComponent_Injector_Impl implements ScheduleVacationListFilterComponent.Injector {
  /**
   * Shared by all inject calls; this class keeps no other state.
   */
  private final ScheduleVacationListFilterController_Factory delegateFactory;

  public ScheduleVacationListFilterComponent_Injector_Impl(
      ScheduleVacationListFilterController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleVacationListFilterController inject(
      ScheduleVacationListFilterFragment filterFragment) {
    return delegateFactory.get(filterFragment);
  }

  public static Provider<ScheduleVacationListFilterComponent.Injector> create(
      ScheduleVacationListFilterController_Factory delegateFactory) {
    // Returned as a javax.inject.Provider whose get yields this one instance each time.
    return InstanceFactory.create(new ScheduleVacationListFilterComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScheduleVacationListFilterComponent.Injector> createFactoryProvider(
      ScheduleVacationListFilterController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationListFilterComponent_Injector_Impl(delegateFactory));
  }
}
