/*
 * Adapts the controller factory to the component's Injector interface. Each inject call passes the
 * fragment to the wrapped factory and returns the controller that factory builds. The static
 * builders wrap one new instance in an InstanceFactory, so the provider hands back that same
 * injector on every get, while a new controller is built on every inject call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportController_Factory;

@DaggerGenerated
public final class BusinessTripExpenseReportComponent_Injector_Impl implements BusinessTripExpenseReportComponent.Injector {
  /**
   * The same factory serves every inject call and is set only once, in the constructor.
   */
  private final BusinessTripExpenseReportController_Factory delegateFactory;

  public BusinessTripExpenseReportComponent_Injector_Impl(
      BusinessTripExpenseReportController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessTripExpenseReportController inject(BusinessTripExpenseReportFragment fragment) {
    // The fragment is the only input supplied per call. The delegate already holds providers for
    // the view function, the store factory and the router, as wired by the component.
    return delegateFactory.get(fragment);
  }

  public static Provider<BusinessTripExpenseReportComponent.Injector> create(
      BusinessTripExpenseReportController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripExpenseReportComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's own Provider. The component stores this
   * form.
   */
  public static dagger.internal.Provider<BusinessTripExpenseReportComponent.Injector> createFactoryProvider(
      BusinessTripExpenseReportController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripExpenseReportComponent_Injector_Impl(delegateFactory));
  }
}
