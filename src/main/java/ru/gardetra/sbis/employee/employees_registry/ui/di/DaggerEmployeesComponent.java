/*
 * Builds the object graph for the employees registry screen. Factory checks its two arguments for
 * null and creates EmployeesComponentImpl, which sets up all of its providers once, in initialize.
 * Objects that come from the host (context, mappers, settings, login, network utils, scroll
 * helper, RxBus, registry dependency) are read through small Provider classes that ask the host
 * component on every get and reject null. Objects made by EmployeesModule are wrapped in
 * DoubleCheck, so each is built on first request and then reused for the life of this component.
 * getPresenter, getEmployeesInteractor and inject pull through these chains.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency;
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeFilterMapper;
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesAdapter;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesFragment;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesFragment_MembersInjector;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesListPoolsHolder;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostComponent;
import ru.gardetra.sbis.employee.employees_registry.utils.NetworkAvailability;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerEmployeesComponent {
  /**
   * Never instantiated; the class only exposes factory().
   */
  private DaggerEmployeesComponent() {
  }

  /**
   * Factory holds no state, so each call returns a new but equivalent instance.
   */
  public static EmployeesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeesComponent create(EmployeesListPoolsHolder poolsHolder,
        EmployeesHostComponent employeesHostComponent) {
      // Both checks throw NullPointerException here, before any provider exists. Without them, a
      // null pools holder would only fail later, when the adapter is first requested.
      Preconditions.checkNotNull(poolsHolder);
      Preconditions.checkNotNull(employeesHostComponent);
      // Each component gets its own EmployeesModule, so no module instance is shared between two
      // components.
      return new EmployeesComponentImpl(new EmployeesModule(), employeesHostComponent, poolsHolder);
    }
  }

  /**
   * Holds one provider per binding. All provider fields are assigned in initialize and not
   * reassigned after that, and building the component calls nothing on the host.
   */
  public static final class EmployeesComponentImpl implements EmployeesComponent {
    private final EmployeesComponentImpl employeesComponentImpl = this;

    /**
     * Written with the fully qualified name because the nested class DependencyProvider below has
     * the same simple name.
     */
    private Provider<ru.gardetra.sbis.common.data.DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider;

    private Provider<Context> contextProvider;

    private Provider<BaseItemMapper> baseItemMapperProvider;

    private Provider<EmployeeMapper> provideEmployeeMapperProvider;

    private Provider<EmployeeFilterMapper> provideEmployeeCompanyMapperProvider;

    private Provider<EmployeesSettings> getEmployeesSettingsProvider;

    private Provider<EmployeesInteractor> provideEmployeesInteractorProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<SelectionHelper<BaseItem<?>>> provideSelectionHelperProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<NetworkAvailability> provideEmployeesNetworkAvailabilityProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<EmployeesContract.Presenter> providePresenterProvider;

    private Provider<EmployeesListPoolsHolder> poolsHolderProvider;

    private Provider<EmployeesRegistryDependency> dependencyProvider;

    private Provider<EmployeesAdapter> provideEmployeesListAdapterProvider;

    /**
     * Kept apart from the provider fields because dependency() and getEmployeesSettings() call the
     * host directly.
     */
    private final EmployeesHostComponent employeesHostComponent;

    private EmployeesComponentImpl(EmployeesModule employeesModule,
        EmployeesHostComponent employeesHostComponentParam,
        EmployeesListPoolsHolder poolsHolderParam) {
      this.employeesHostComponent = employeesHostComponentParam;
      initialize(employeesModule, employeesHostComponentParam, poolsHolderParam);
    }

    private void initialize(final EmployeesModule employeesModule,
        final EmployeesHostComponent employeesHostComponentParam,
        final EmployeesListPoolsHolder poolsHolderParam) {
      // Host-backed providers are created before the module factories that take them as arguments.
      // Creating them only stores the host reference.
      this.employeesControllerWrapperProvider = new EmployeesControllerWrapperProvider(employeesHostComponentParam);
      this.contextProvider = new ContextProvider(employeesHostComponentParam);
      this.baseItemMapperProvider = new BaseItemMapperProvider(employeesHostComponentParam);
      // Both mappers share the same uncached context and BaseItemMapper providers, so each mapper
      // makes its own host calls. Each mapper itself is still built only once.
      this.provideEmployeeMapperProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeeMapperFactory.create(employeesModule, contextProvider, baseItemMapperProvider));
      this.provideEmployeeCompanyMapperProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeeCompanyMapperFactory.create(employeesModule, contextProvider, baseItemMapperProvider));
      this.getEmployeesSettingsProvider = new GetEmployeesSettingsProvider(employeesHostComponentParam);
      // Building the interactor also builds both DoubleCheck mappers the first time. The
      // interactor receives the same mapper instances that any later consumer would get.
      this.provideEmployeesInteractorProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeesInteractorFactory.create(employeesModule, employeesControllerWrapperProvider, provideEmployeeMapperProvider, provideEmployeeCompanyMapperProvider, getEmployeesSettingsProvider));
      this.loginInterfaceProvider = new LoginInterfaceProvider(employeesHostComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(employeesHostComponentParam);
      // The selection helper depends only on the context.
      this.provideSelectionHelperProvider = DoubleCheck.provider(EmployeesModule_ProvideSelectionHelperFactory.create(employeesModule, contextProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(employeesHostComponentParam);
      // Has no inputs, but is still cached, so every consumer in this component shares one
      // instance.
      this.provideEmployeesNetworkAvailabilityProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeesNetworkAvailabilityFactory.create(employeesModule));
      this.getRxBusProvider = new GetRxBusProvider(employeesHostComponentParam);
      // On the first get, the presenter factory resolves its eight inputs in argument order:
      // interactor (with its mappers), settings, login, network utils, selection helper, scroll
      // helper, network availability and RxBus. For example, calling getPresenter and then
      // getEmployeesInteractor returns the same interactor the presenter was given.
      this.providePresenterProvider = DoubleCheck.provider(EmployeesModule_ProvidePresenterFactory.create(employeesModule, provideEmployeesInteractorProvider, getEmployeesSettingsProvider, loginInterfaceProvider, getNetworkUtilsProvider, provideSelectionHelperProvider, getScrollHelperProvider, provideEmployeesNetworkAvailabilityProvider, getRxBusProvider));
      // Returns the pools holder passed to Factory.create on every get; no new holder is ever
      // made.
      this.poolsHolderProvider = InstanceFactory.create(poolsHolderParam);
      this.dependencyProvider = new DependencyProvider(employeesHostComponentParam);
      // The adapter is built from the pools holder and the host's registry dependency. It is
      // cached, so every injected fragment receives the same adapter.
      this.provideEmployeesListAdapterProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeesListAdapterFactory.create(employeesModule, poolsHolderProvider, dependencyProvider));
    }

    @Override
    public void inject(EmployeesFragment employeesFragment) {
      // Delegates to the helper and discards the returned fragment.
      injectEmployeesFragment(employeesFragment);
    }

    @Override
    public EmployeesContract.Presenter getPresenter() {
      // Returns one presenter per component instance; a second component builds its own presenter.
      return providePresenterProvider.get();
    }

    @Override
    public EmployeesRegistryDependency dependency() {
      // Not cached: each call asks the host again. Throws NullPointerException if the host returns
      // null.
      return Preconditions.checkNotNullFromComponent(employeesHostComponent.dependency());
    }

    @Override
    public EmployeesSettings getEmployeesSettings() {
      // Calls the host directly rather than going through getEmployeesSettingsProvider. Both paths
      // reach the same host method, with the same null check.
      return Preconditions.checkNotNullFromComponent(employeesHostComponent.getEmployeesSettings());
    }

    @Override
    public EmployeesInteractor getEmployeesInteractor() {
      // Returns the same cached interactor that the presenter receives.
      return provideEmployeesInteractorProvider.get();
    }

    private EmployeesFragment injectEmployeesFragment(EmployeesFragment instance) {
      // Fills the fragment's adapter through its setter. Injecting the same or a recreated
      // fragment again with this component supplies the same adapter instance.
      EmployeesFragment_MembersInjector.injectSetAdapter(instance, provideEmployeesListAdapterProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, this one stores the host and, on each get, forwards to one
     * host method. The result is not cached, and null is rejected with a NullPointerException.
     */
    public static final class EmployeesControllerWrapperProvider implements Provider<ru.gardetra.sbis.common.data.DependencyProvider<EmployeesControllerWrapper>> {
      private final EmployeesHostComponent employeesHostComponent;

      public EmployeesControllerWrapperProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public ru.gardetra.sbis.common.data.DependencyProvider<EmployeesControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.employeesControllerWrapper());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final EmployeesHostComponent employeesHostComponent;

      public ContextProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.context());
      }
    }

    public static final class BaseItemMapperProvider implements Provider<BaseItemMapper> {
      private final EmployeesHostComponent employeesHostComponent;

      public BaseItemMapperProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public BaseItemMapper get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.baseItemMapper());
      }
    }

    public static final class GetEmployeesSettingsProvider implements Provider<EmployeesSettings> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetEmployeesSettingsProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public EmployeesSettings get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getEmployeesSettings());
      }
    }

    public static final class LoginInterfaceProvider implements Provider<LoginInterface> {
      private final EmployeesHostComponent employeesHostComponent;

      public LoginInterfaceProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.loginInterface());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetNetworkUtilsProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getNetworkUtils());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetScrollHelperProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getScrollHelper());
      }
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetRxBusProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getRxBus());
      }
    }

    /**
     * Bound as the registry dependency for the adapter factory. Its name is why the
     * controller-wrapper type above is written fully qualified.
     */
    public static final class DependencyProvider implements Provider<EmployeesRegistryDependency> {
      private final EmployeesHostComponent employeesHostComponent;

      public DependencyProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public EmployeesRegistryDependency get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.dependency());
      }
    }
  }
}
