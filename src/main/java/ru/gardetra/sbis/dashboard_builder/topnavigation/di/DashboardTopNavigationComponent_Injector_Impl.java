/*
 * Adapts the controller factory to the component's Injector interface. inject passes the
 * DashboardHost through to the factory's get, so each call produces a new
 * DashboardTopNavigationController. The two static methods both wrap a single adapter in a
 * provider that always returns it. They differ only in the Provider type they declare.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationController;
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationController_Factory;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardTopNavigationComponent_Injector_Impl implements DashboardTopNavigationComponent.Injector {
  private final DashboardTopNavigationController_Factory delegateFactory;

  public DashboardTopNavigationComponent_Injector_Impl(DashboardTopNavigationController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DashboardTopNavigationController inject(DashboardHost dashboardHost) {
    // The adapter keeps no state beyond the factory, so repeated calls with the same host still
    // build separate controllers.
    return delegateFactory.get(dashboardHost);
  }

  public static Provider<DashboardTopNavigationComponent.Injector> create(
      DashboardTopNavigationController_Factory delegateFactory) {
    return InstanceFactory.create(new DashboardTopNavigationComponent_Injector_Impl(delegateFactory));
  }

  // Returns the dagger.internal.Provider type that the component's injectorProvider field is
  // declared with.
  public static dagger.internal.Provider<DashboardTopNavigationComponent.Injector> createFactoryProvider(
      DashboardTopNavigationController_Factory delegateFactory) {
    return InstanceFactory.create(new DashboardTopNavigationComponent_Injector_Impl(delegateFactory));
  }
}
