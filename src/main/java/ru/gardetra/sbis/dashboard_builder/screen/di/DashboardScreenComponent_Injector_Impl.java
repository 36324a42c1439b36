/*
 * Adapts the screen's controller factory to the component's Injector interface: inject passes a
 * fragment straight to the factory and returns the controller it makes.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenController;
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenComponent_Injector_Impl implements DashboardScreenComponent.Injector {
  private final DashboardScreenController_Factory delegateFactory;

  public DashboardScreenComponent_Injector_Impl(DashboardScreenController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DashboardScreenController inject(Fragment fragment) {
    // No caching here; what each call returns depends entirely on the controller factory's get.
    return delegateFactory.get(fragment);
  }

  public static Provider<DashboardScreenComponent.Injector> create(
      DashboardScreenController_Factory delegateFactory) {
    return InstanceFactory.create(new DashboardScreenComponent_Injector_Impl(delegateFactory));
  }

  // Same as create but typed as Dagger's internal provider, which the component stores; both wrap
  // one injector instance that every get returns.
  public static dagger.internal.Provider<DashboardScreenComponent.Injector> createFactoryProvider(
      DashboardScreenController_Factory delegateFactory) {
    return InstanceFactory.create(new DashboardScreenComponent_Injector_Impl(delegateFactory));
  }
}
