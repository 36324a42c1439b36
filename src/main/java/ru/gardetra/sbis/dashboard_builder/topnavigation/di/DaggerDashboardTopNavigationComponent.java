/*
 * Wires the top-navigation dependency graph. A factory checks the three values the caller supplies
 * and builds a component whose initialize step chains providers together. The request, service and
 * view factory are wrapped as fixed-instance providers. The StoreFactory comes from
 * DashboardTopNavigationModule behind DoubleCheck. These feed a store-factory factory, then a
 * controller factory, and finally an injector provider, whose value injector returns. The
 * providers must be created in this order, since each later one takes earlier ones as arguments.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStoreFactory;
import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStoreFactory_Factory;
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationController_Factory;
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationView;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDashboardTopNavigationComponent {
  private DaggerDashboardTopNavigationComponent() {
  }

  public static DashboardTopNavigationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DashboardTopNavigationComponent.Factory {
    private Factory() {
    }

    @Override
    public DashboardTopNavigationComponent create(DashboardRequest request,
        DashboardService service, DashboardTopNavigationView.Factory viewFactory) {
      // The null checks run before any provider is built, so a missing argument fails when the
      // component is created rather than at first injection.
      Preconditions.checkNotNull(request);
      Preconditions.checkNotNull(service);
      Preconditions.checkNotNull(viewFactory);
      // A new module is created for each component, so each component resolves its own
      // StoreFactory.
      return new DashboardTopNavigationComponentImpl(new DashboardTopNavigationModule(), request, service, viewFactory);
    }
  }

  public static final class DashboardTopNavigationComponentImpl implements DashboardTopNavigationComponent {
    private final DashboardTopNavigationComponentImpl dashboardTopNavigationComponentImpl = this;

    private Provider<DashboardTopNavigationView.Factory> viewFactoryProvider;

    private Provider<DashboardRequest> requestProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DashboardService> serviceProvider;

    private Provider<DashboardTopNavigationStoreFactory> dashboardTopNavigationStoreFactoryProvider;

    private DashboardTopNavigationController_Factory dashboardTopNavigationControllerProvider;

    private Provider<Injector> injectorProvider;

    private DashboardTopNavigationComponentImpl(DashboardTopNavigationModule dashboardTopNavigationModuleParam,
        DashboardRequest requestParam, DashboardService serviceParam,
        DashboardTopNavigationView.Factory viewFactoryParam) {

      initialize(dashboardTopNavigationModuleParam, requestParam, serviceParam, viewFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardTopNavigationModule dashboardTopNavigationModuleParam,
        final DashboardRequest requestParam, final DashboardService serviceParam,
        final DashboardTopNavigationView.Factory viewFactoryParam) {
      // InstanceFactory returns the same stored object on every get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.requestProvider = InstanceFactory.create(requestParam);
      // DoubleCheck memoizes the module call, so the StoreFactory is built at most once, on first
      // use, and every store factory this component makes reuses it.
      this.provideStoreFactoryProvider = DoubleCheck.provider(DashboardTopNavigationModule_ProvideStoreFactoryFactory.create(dashboardTopNavigationModuleParam));
      this.serviceProvider = InstanceFactory.create(serviceParam);
      // Not wrapped in DoubleCheck, so each get yields a new DashboardTopNavigationStoreFactory
      // that shares the memoized StoreFactory and the fixed service.
      this.dashboardTopNavigationStoreFactoryProvider = DashboardTopNavigationStoreFactory_Factory.create(provideStoreFactoryProvider, serviceProvider);
      // The controller factory holds providers rather than values, so nothing is resolved until a
      // controller is requested.
      this.dashboardTopNavigationControllerProvider = DashboardTopNavigationController_Factory.create(viewFactoryProvider, requestProvider, dashboardTopNavigationStoreFactoryProvider);
      // The injector adapter is placed in an InstanceFactory, so injector() returns the same
      // Injector on every call.
      this.injectorProvider = DashboardTopNavigationComponent_Injector_Impl.createFactoryProvider(dashboardTopNavigationControllerProvider);
    }

    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
