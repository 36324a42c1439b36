/*
 * Adapts the controller factory to the component's Injector interface: inject passes the given
 * Fragment straight to ProblemEmployeeController_Factory.get, and create wraps one adapter in an
 * InstanceFactory so callers share that instance.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeController;
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeController_Factory;

@DaggerGenerated
public final class ProblemEmployeeComponent_Injector_Impl implements ProblemEmployeeComponent.Injector {
  private final ProblemEmployeeController_Factory delegateFactory;

  public ProblemEmployeeComponent_Injector_Impl(ProblemEmployeeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProblemEmployeeController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<ProblemEmployeeComponent.Injector> create(
      ProblemEmployeeController_Factory delegateFactory) {
    // Builds a single adapter per create call; the component calls create only once, during
    // initialize.
    return InstanceFactory.create(new ProblemEmployeeComponent_Injector_Impl(delegateFactory));
  }
}
