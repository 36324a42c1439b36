/*
 * Adapts the controller factory to the Injector interface: inject forwards the fragment to
 * OvertimeController_Factory.get and returns the controller it builds.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeController;
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeController_Factory;

@DaggerGenerated
public final class OvertimeComponent_Injector_Impl implements OvertimeComponent.Injector {
  private final OvertimeController_Factory delegateFactory;

  public OvertimeComponent_Injector_Impl(OvertimeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OvertimeController inject(Fragment f) {
    return delegateFactory.get(f);
  }

  public static Provider<OvertimeComponent.Injector> create(
      OvertimeController_Factory delegateFactory) {
    // Returns a javax.inject Provider that always yields this one injector instance.
    return InstanceFactory.create(new OvertimeComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same single-instance wrapping, but typed as dagger.internal.Provider, which matches the
   * injectorProvider field in DaggerOvertimeComponent.
   */
  public static dagger.internal.Provider<OvertimeComponent.Injector> createFactoryProvider(
      OvertimeController_Factory delegateFactory) {
    return InstanceFactory.create(new OvertimeComponent_Injector_Impl(delegateFactory));
  }
}
