/*
 * Wires the employees-registry host screen for one fragment. A Factory checks the three inputs and
 * builds a component that turns the fragment, the registry dependency and the common singleton
 * component into a graph of providers. initialize builds these providers once, in dependency
 * order, and wraps three of them (settings, command runner and view model) so that each yields one
 * instance per component. inject() hands the cached view model to the fragment. Most accessor
 * methods forward a value straight from one of the two supplied dependencies after a null check.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostInteractor_Factory;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment_MembersInjector;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesViewModelFactory;
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesViewModelFactory_Factory;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEmployeesHostComponent {
  private DaggerEmployeesHostComponent() {
  }

  // Entry point; each call returns a new Factory that holds no state.
  public static EmployeesHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesHostComponent.Factory {
    @Override
    public EmployeesHostComponent create(EmployeesRegistryFragment fragment,
        EmployeesRegistryDependency dependency, EmployeeCommonSingletonComponent appComponent) {
      // These three checks make create fail at once with a NullPointerException, rather than
      // failing later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(appComponent);
      // Each component gets its own EmployeesHostModule. The constructor takes its arguments in a
      // different order from create: module, appComponent, dependency, fragment.
      return new EmployeesHostComponentImpl(new EmployeesHostModule(), appComponent, dependency, fragment);
    }

    private Factory() {
    }
  }

  public static final class EmployeesHostComponentImpl implements EmployeesHostComponent {
    private final EmployeesHostModule employeesHostModule;

    private final EmployeesHostComponentImpl employeesHostComponentImpl = this;

    /**
     * Cached per component through DoubleCheck, so the fragment and any later inject call receive
     * the same view model.
     */
    private Provider<EmployeesHostViewModel> provideViewModelProvider;

    private Provider<EmployeesSettings> provideEmployeesSettingsProvider;

    private Provider<EmployeesRegistryFragment> fragmentProvider;

    /**
     * Not cached: every get() builds a new interactor, but each new interactor gets the same
     * cached settings instance.
     */
    private Provider<EmployeesHostInteractor> employeesHostInteractorProvider;

    private Provider<BaseCommandRunner<Lifecycle>> provideCommandRunnerProvider;

    /**
     * Not cached: each get() creates a new router around the cached command runner and the same
     * fragment.
     */
    private Provider<EmployeesHostRouter> provideHostRouterInterfaceProvider;

    private Provider<EmployeesViewModelFactory> employeesViewModelFactoryProvider;

    private final EmployeesRegistryDependency employeesRegistryDependency;

    private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    private final EmployeesRegistryFragment fragment;

    private Provider<DependencyProvider<EmployeesControllerWrapper>> getEmployeesControllerWrapperProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<RxBus> getAppRxBusProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    /**
     * Stores the raw inputs for the accessor methods and then builds the provider graph. No
     * provider is resolved during construction, so no dependency getter runs yet.
     */
    private EmployeesHostComponentImpl(EmployeesHostModule employeesHostModuleParam,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        EmployeesRegistryDependency employeesRegistryDependencyParam,
        EmployeesRegistryFragment fragmentParam) {
      this.employeesHostModule = employeesHostModuleParam;
      this.fragment = fragmentParam;
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      this.employeesRegistryDependency = employeesRegistryDependencyParam;
      initialize(employeesHostModuleParam, employeeCommonSingletonComponentParam, employeesRegistryDependencyParam, fragmentParam);

    }

    private EmployeesRegistryFragment injectEmployeesRegistryFragment(
        EmployeesRegistryFragment instance) {
      // On first use this runs the view-model module method with the fragment and the view-model
      // factory provider. Later calls return that same instance.
      EmployeesRegistryFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeesHostModule employeesHostModuleParam,
        final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        final EmployeesRegistryDependency employeesRegistryDependencyParam,
        final EmployeesRegistryFragment fragmentParam) {
      // Wraps the fragment so it can be passed where a Provider is expected; every get() returns
      // this same fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The four adapters are assigned first because each create call below captures field values
      // at the moment it runs. Assigning them afterwards would hand null providers to the
      // factories.
      this.getEmployeesControllerWrapperProvider = new GetEmployeesControllerWrapperProvider(employeesRegistryDependencyParam);
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(employeeCommonSingletonComponentParam);
      this.getAppRxBusProvider = new GetAppRxBusProvider(employeeCommonSingletonComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(employeesRegistryDependencyParam);
      // Settings are built at most once per component, from shared preferences, the app RxBus and
      // the login interface. The interactor provider on the next line is given this cached
      // provider.
      this.provideEmployeesSettingsProvider = DoubleCheck.provider(EmployeesHostModule_ProvideEmployeesSettingsFactory.create(employeesHostModuleParam, getSharedPreferencesProvider, getAppRxBusProvider, getLoginInterfaceProvider));
      this.employeesHostInteractorProvider = EmployeesHostInteractor_Factory.create(getEmployeesControllerWrapperProvider, provideEmployeesSettingsProvider);
      // Both the host-router provider and router() draw from this cached runner. For example, a
      // component that creates two routers gives both of them the same command runner.
      this.provideCommandRunnerProvider = DoubleCheck.provider(EmployeesHostModule_ProvideCommandRunnerFactory.create(employeesHostModuleParam));
      this.provideHostRouterInterfaceProvider = EmployeesHostModule_ProvideHostRouterInterfaceFactory.create(employeesHostModuleParam, provideCommandRunnerProvider, fragmentProvider);
      this.employeesViewModelFactoryProvider = EmployeesViewModelFactory_Factory.create(employeesHostInteractorProvider, provideHostRouterInterfaceProvider);
      // Assigned last because it needs both the fragment provider and the view-model factory
      // provider. Moving it up would capture a null employeesViewModelFactoryProvider.
      this.provideViewModelProvider = DoubleCheck.provider(EmployeesHostModule_ProvideViewModelFactory.create(employeesHostModuleParam, fragmentProvider, employeesViewModelFactoryProvider));
    }

    @Override
    public DependencyProvider<EmployeesControllerWrapper> employeesControllerWrapper() {
      // Calls the dependency on every request with no caching, and throws a NullPointerException
      // if the dependency returns null.
      return Preconditions.checkNotNullFromComponent(employeesRegistryDependency.getEmployeesControllerWrapper());
    }

    @Override
    public BaseItemMapper baseItemMapper() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getBaseItemMapper());
    }

    @Override
    public LoginInterface loginInterface() {
      return Preconditions.checkNotNullFromComponent(employeesRegistryDependency.getLoginInterface());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getScrollHelper());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getNetworkUtils());
    }

    @Override
    public EmployeesRegistryDependency dependency() {
      // The only accessor that returns its input without a check. The Factory already rejected
      // null, so the value cannot be null here.
      return employeesRegistryDependency;
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
    }

    @Override
    public EmployeesSettings getEmployeesSettings() {
      // Goes through the cached provider, so this is the same settings instance that the
      // interactors receive.
      return provideEmployeesSettingsProvider.get();
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppRxBus());
    }

    @Override
    public EmployeesHostRouter router() {
      // Builds a fresh router on every call without using provideHostRouterInterfaceProvider. The
      // command runner still comes from the cached provider, so all routers share it.
      return EmployeesHostModule_ProvideHostRouterInterfaceFactory.provideHostRouterInterface(employeesHostModule, provideCommandRunnerProvider.get(), fragment);
    }

    @Override
    public void inject(EmployeesRegistryFragment f) {
      // Can be called more than once; each call writes the same cached view model into the
      // fragment.
      injectEmployeesRegistryFragment(f);
    }

    /**
     * Adapter that turns a dependency getter into a Provider; each get() calls the getter again
     * and null-checks the result.
     */
    public static final class GetEmployeesControllerWrapperProvider implements Provider<DependencyProvider<EmployeesControllerWrapper>> {
      private final EmployeesRegistryDependency employeesRegistryDependency;

      public GetEmployeesControllerWrapperProvider(
          EmployeesRegistryDependency employeesRegistryDependency) {
        this.employeesRegistryDependency = employeesRegistryDependency;
      }

      @Override
      public DependencyProvider<EmployeesControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(employeesRegistryDependency.getEmployeesControllerWrapper());
      }
    }

    public static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetSharedPreferencesProvider(
          EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getSharedPreferences());
      }
    }

    public static final class GetAppRxBusProvider implements Provider<RxBus> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetAppRxBusProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppRxBus());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final EmployeesRegistryDependency employeesRegistryDependency;

      public GetLoginInterfaceProvider(EmployeesRegistryDependency employeesRegistryDependency) {
        this.employeesRegistryDependency = employeesRegistryDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(employeesRegistryDependency.getLoginInterface());
      }
    }
  }
}
