/*
 * Implements the Injector interface of BusinessTripExpenseMviComponent by forwarding each inject
 * call to a BusinessTripExpenseMviController_Factory, which turns a BusinessTripExpenseMviFragment
 * into a new controller. Both static methods wrap a single injector instance in an
 * InstanceFactory, so the resulting provider returns that same injector every time it is asked.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessTripExpenseMviComponent_Injector_Impl implements BusinessTripExpenseMviComponent.Injector {
  private final BusinessTripExpenseMviController_Factory delegateFactory;

  public BusinessTripExpenseMviComponent_Injector_Impl(
      BusinessTripExpenseMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns the controller rather than filling fields on the fragment. The fragment is only passed
  // on as the argument the delegate factory needs at call time.
  @Override
  public BusinessTripExpenseMviController inject(BusinessTripExpenseMviFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<BusinessTripExpenseMviComponent.Injector> create(
      BusinessTripExpenseMviController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripExpenseMviComponent_Injector_Impl(delegateFactory));
  }

  // Builds the same kind of object as create, typed as dagger.internal.Provider instead of
  // javax.inject.Provider. Each call to either method makes a separate injector.
  public static dagger.internal.Provider<BusinessTripExpenseMviComponent.Injector> createFactoryProvider(
      BusinessTripExpenseMviController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripExpenseMviComponent_Injector_Impl(delegateFactory));
  }
}
