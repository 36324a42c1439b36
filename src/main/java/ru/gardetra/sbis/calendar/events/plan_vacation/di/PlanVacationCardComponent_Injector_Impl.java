/*
 * Adapts the controller factory to the component's Injector interface. inject forwards the
 * fragment to PlanVacationCardController_Factory.get and returns its controller, and the adapter
 * keeps no state besides the delegate.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment;
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardController;
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardComponent_Injector_Impl implements PlanVacationCardComponent.Injector {
  // Set once; every inject call goes through this same factory.
  private final PlanVacationCardController_Factory delegateFactory;

  public PlanVacationCardComponent_Injector_Impl(PlanVacationCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlanVacationCardController inject(PlanVacationCardFragment fragment) {
    // No caching: two calls with the same fragment each make a separate get request.
    return delegateFactory.get(fragment);
  }

  public static Provider<PlanVacationCardComponent.Injector> create(
      PlanVacationCardController_Factory delegateFactory) {
    return InstanceFactory.create(new PlanVacationCardComponent_Injector_Impl(delegateFactory));
  }

  // Same wrapper as create, but typed as Dagger's internal Provider, which is the form the
  // component uses.
  public static dagger.internal.Provider<PlanVacationCardComponent.Injector> createFactoryProvider(
      PlanVacationCardController_Factory delegateFactory) {
    return InstanceFactory.create(new PlanVacationCardComponent_Injector_Impl(delegateFactory));
  }
}
