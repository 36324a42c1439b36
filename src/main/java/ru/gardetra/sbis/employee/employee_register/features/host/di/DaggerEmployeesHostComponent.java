/*
 * Builds and wires the object graph for the employees host screen. Factory.create checks its four
 * inputs and hands them, with a new EmployeesHostModule, to EmployeesHostComponentImpl, whose
 * constructor stores the shared component and mode and then runs initialize to link the providers
 * in dependency order. Module bindings and scoped classes are wrapped in DoubleCheck, so each is
 * built lazily on its first get and then reused for the life of that component instance. Values
 * owned by EmployeeCommonSingletonComponent come through small adapter providers that ask the
 * shared component again on every call. The interface accessors either delegate to the shared
 * component or return a memoized provider's instance.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStoreFactory;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStoreFactory_Factory;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostComponentProviderImpl;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostComponentProviderImpl_Factory;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostStoreProviderImpl;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostStoreProviderImpl_Factory;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostView;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostViewController;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostViewController_Factory;
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.employees.generated.CrudEmployeesController;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEmployeesHostComponent {
  // The constructor is private, so factory() is the only way in and the outer class is never
  // instantiated.
  private DaggerEmployeesHostComponent() {
  }

  // Each call returns a new Factory, which holds no state, so callers may keep or discard it
  // freely.
  public static EmployeesHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesHostComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeesHostComponent create(EmployeeCommonSingletonComponent employeeCommonSingletonComponent,
        EmployeesHostFragment fragment, RegistryMode mode, EmployeesHostView.Factory viewFactory) {
      // All four arguments must be non-null: checkNotNull throws NullPointerException before any
      // wiring starts, so a half-built component never escapes.
      Preconditions.checkNotNull(employeeCommonSingletonComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(viewFactory);
      // A fresh EmployeesHostModule per component means objects that module provides are never
      // shared between two component instances, for example two host fragments.
      return new EmployeesHostComponentImpl(new EmployeesHostModule(), employeeCommonSingletonComponent, fragment, mode, viewFactory);
    }
  }

  public static final class EmployeesHostComponentImpl implements EmployeesHostComponent {
    private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    private final RegistryMode mode;

    private final EmployeesHostComponentImpl employeesHostComponentImpl = this;

    /**
     * Each provider field is assigned exactly once in initialize and stays null until the
     * constructor has finished it.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EmployeesListPoolsHolder> provideViewPoolProvider;

    private Provider<CrudEmployeesController> provideControllerProvider;

    private Provider<EmployeesRepository> provideRepositoryProvider;

    private Provider<HostComponentProviderImpl> hostComponentProviderImplProvider;

    private Provider<HostStoreProviderImpl> hostStoreProviderImplProvider;

    private Provider<EmployeesHostFragmentRouter> provideRouterProvider;

    private Provider<EmployeesHostFragment> fragmentProvider;

    private Provider<Context> getContextProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<EmployeesHostStoreFactory> employeesHostStoreFactoryProvider;

    private Provider<EmployeesHostView.Factory> viewFactoryProvider;

    private Provider<EmployeesHostViewController> employeesHostViewControllerProvider;

    private EmployeesHostComponentImpl(EmployeesHostModule employeesHostModuleParam,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        EmployeesHostFragment fragmentParam, RegistryMode modeParam,
        EmployeesHostView.Factory viewFactoryParam) {
      // Both fields are set before initialize runs; getMode returns mode directly, with no
      // provider around it.
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
      this.mode = modeParam;
      initialize(employeesHostModuleParam, employeeCommonSingletonComponentParam, fragmentParam, modeParam, viewFactoryParam);

    }

    /**
     * The order of assignments matters because every factory captures the provider references it
     * is given at create time. A provider read before assignment would be captured as null, so
     * dependencies come first: the context before the view pool, the controller before the
     * repository, and the store factory before the view controller.
     */
    private void initialize(final EmployeesHostModule employeesHostModuleParam,
        final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        final EmployeesHostFragment fragmentParam, final RegistryMode modeParam,
        final EmployeesHostView.Factory viewFactoryParam) {
      // DoubleCheck.provider memoizes. The first get calls the wrapped factory under a lock, and
      // later gets return that same instance, so each DoubleCheck-wrapped binding in this method
      // yields one object per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(EmployeesHostModule_ProvideStoreFactoryFactory.create(employeesHostModuleParam));
      // This adapter is not wrapped in DoubleCheck, so every get re-queries the shared component
      // instead of caching its Context.
      this.getContextProvider = new GetContextProvider(employeeCommonSingletonComponentParam);
      this.provideViewPoolProvider = DoubleCheck.provider(EmployeesHostModule_ProvideViewPoolFactory.create(employeesHostModuleParam, getContextProvider));
      this.provideControllerProvider = DoubleCheck.provider(EmployeesHostModule_ProvideControllerFactory.create(employeesHostModuleParam));
      // The repository factory receives the controller provider itself rather than a controller,
      // so the controller is built only when the repository asks for it.
      this.provideRepositoryProvider = DoubleCheck.provider(EmployeesHostModule_ProvideRepositoryFactory.create(employeesHostModuleParam, provideControllerProvider));
      this.hostComponentProviderImplProvider = DoubleCheck.provider(HostComponentProviderImpl_Factory.create());
      this.hostStoreProviderImplProvider = DoubleCheck.provider(HostStoreProviderImpl_Factory.create());
      // The router is built from the memoized HostComponentProviderImpl and HostStoreProviderImpl
      // instances, so repeated router lookups see the same pair.
      this.provideRouterProvider = DoubleCheck.provider(EmployeesHostModule_ProvideRouterFactory.create(employeesHostModuleParam, hostComponentProviderImplProvider, hostStoreProviderImplProvider));
      // InstanceFactory wraps an object that already exists; its get returns fragmentParam
      // unchanged.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(employeeCommonSingletonComponentParam);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(employeeCommonSingletonComponentParam);
      // The store factory's first get triggers creation of the StoreFactory and the repository, if
      // they do not exist yet, and reads network utils and the lifecycle tracker from the shared
      // component.
      this.employeesHostStoreFactoryProvider = DoubleCheck.provider(EmployeesHostStoreFactory_Factory.create(provideStoreFactoryProvider, provideRepositoryProvider, getNetworkUtilsProvider, getAppLifecycleTrackerProvider));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The view controller sits at the top of the graph. Its first get transitively builds the
      // router, the host store factory and the repository, while the fragment and view factory are
      // returned as passed in.
      this.employeesHostViewControllerProvider = DoubleCheck.provider(EmployeesHostViewController_Factory.create(fragmentProvider, provideRouterProvider, employeesHostStoreFactoryProvider, viewFactoryProvider));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws NullPointerException if the shared component returns
      // null. This accessor and the next three delegate on every call, so they cache nothing here.
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getScrollHelper());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getThemedContext());
    }

    @Override
    public EmployeesHostFragmentRouter getHostRouter() {
      // Returns the same router for every call on this component because of the DoubleCheck
      // wrapper; the view pool, repository and view controller accessors below behave the same
      // way.
      return provideRouterProvider.get();
    }

    @Override
    public EmployeesListPoolsHolder getListPoolsHolder() {
      return provideViewPoolProvider.get();
    }

    @Override
    public EmployeesRepository getRepository() {
      return provideRepositoryProvider.get();
    }

    @Override
    public EmployeesHostViewController getViewController() {
      return employeesHostViewControllerProvider.get();
    }

    @Override
    public RegistryMode getMode() {
      return mode;
    }

    /**
     * Adapts the shared component's getContext to the Provider interface so factories can take it
     * as a dependency; it holds only the component reference.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
      }
    }

    /**
     * Same adapter pattern for NetworkUtils, resolved on each get and passed to the host store
     * factory.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetNetworkUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Same adapter pattern for AppLifecycleTracker, which only the host store factory consumes
     * here.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetAppLifecycleTrackerProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppLifecycleTracker());
      }
    }
  }
}
