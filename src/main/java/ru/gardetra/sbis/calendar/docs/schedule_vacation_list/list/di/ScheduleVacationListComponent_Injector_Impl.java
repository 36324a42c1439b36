/*
 * Supplies the schedule and vacation list controller for a given fragment by passing that fragment
 * to the controller factory and returning what it builds. Both static methods wrap one injector in
 * a Dagger InstanceFactory, so the graph can ask for it as a provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListController;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListController_Factory;

@DaggerGenerated
public final class ScheduleVacationListComponent_Injector_Impl implements ScheduleVacationListComponent.Injector {
  /**
   * This factory builds a controller from a fragment; the injector keeps nothing else.
   */
  private final ScheduleVacationListController_Factory delegateFactory;

  public ScheduleVacationListComponent_Injector_Impl(ScheduleVacationListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleVacationListController inject(ScheduleVacationListFragment fragment) {
    // Every call goes to the factory with the fragment it is given, and no controller is stored
    // here.
    return delegateFactory.get(fragment);
  }

  public static Provider<ScheduleVacationListComponent.Injector> create(
      ScheduleVacationListController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationListComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Works like create but is typed to Dagger's own Provider interface; each get on the result
   * hands back the single injector built here.
   */
  public static dagger.internal.Provider<ScheduleVacationListComponent.Injector> createFactoryProvider(
      ScheduleVacationListController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationListComponent_Injector_Impl(delegateFactory));
  }
}
