/*
 * Adapts a CompensationController_Factory to the CompensationComponent.Injector interface: inject
 * hands the fragment to the wrapped factory and returns the controller it builds. Both static
 * methods wrap a new adapter in an InstanceFactory, so the component can hand out that one adapter
 * as a provider.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationController;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationController_Factory;

@DaggerGenerated
public final class CompensationComponent_Injector_Impl implements CompensationComponent.Injector {
  private final CompensationController_Factory delegateFactory;

  public CompensationComponent_Injector_Impl(CompensationController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Builds a new controller on every call. The fragment goes straight to
   * CompensationController_Factory.get, and nothing is stored here.
   */
  @Override
  public CompensationController inject(CompensationFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<CompensationComponent.Injector> create(
      CompensationController_Factory delegateFactory) {
    return InstanceFactory.create(new CompensationComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider, which is the type the component stores
   * in its provider fields.
   */
  public static dagger.internal.Provider<CompensationComponent.Injector> createFactoryProvider(
      CompensationController_Factory delegateFactory) {
    return InstanceFactory.create(new CompensationComponent_Injector_Impl(delegateFactory));
  }
}
