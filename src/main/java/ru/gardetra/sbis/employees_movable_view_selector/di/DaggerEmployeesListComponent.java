/*
 * Builds the object graph for the employees list screen and hands out its controller. A caller
 * gets the Factory from factory(), passes the fragment and the dependency to create(), and
 * receives a component whose initialize() wires one provider per module binding. Nothing from the
 * module is built until getEmployeesListController() is called. That call pulls the controller
 * provider, which pulls the UI mapper, result handler, view factory and store factory, and through
 * them the filter holder, list wrapper, collection provider and MVIKotlin store factory. Every
 * module binding is wrapped in DoubleCheck, so each object is created at most once per component
 * and shared by all its consumers.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment;
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency;
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper;
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper;
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder;
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStoreFactory;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListController;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListUiMapper;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesResultHandler;
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider;

@DaggerGenerated
public final class DaggerEmployeesListComponent {
  /**
   * Private so that components come only from factory() and the Factory it returns.
   */
  private DaggerEmployeesListComponent() {
  }

  /**
   * Returns a new Factory on each call, but the Factory keeps no state, so any instance builds
   * components the same way.
   */
  public static EmployeesListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesListComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeesListComponent create(EmployeesListFragment fragment,
        EmployeesMovableViewSelectorDependency dependency) {
      // Both arguments are checked before anything is wired. A null fragment or dependency
      // therefore fails here with a NullPointerException rather than later inside some provider's
      // get().
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      // Each create() call gets its own new module, so two components made here share no module
      // instance.
      return new EmployeesListComponentImpl(new EmployeesListModule(), fragment, dependency);
    }
  }

  /**
   * Holds the wired providers for one screen. The cached objects they create live as long as this
   * component does.
   */
  public static final class EmployeesListComponentImpl implements EmployeesListComponent {
    private final EmployeesListComponentImpl employeesListComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EmployeesListComponentFactory> provideListComponentFactoryProvider;

    private Provider<FilterHolder> provideFilterHolderProvider;

    private Provider<EmployeesListStoreFactory> provideEmployeesListStoreFactoryProvider;

    private Provider<EmployeesResultHandler> provideFragmentResultHandlerProvider;

    private Provider<EmployeesListFragment> fragmentProvider;

    private Provider<EmployeesMovableViewSelectorDependency> dependencyProvider;

    private Provider<EmployeesListUiMapper> provideEmployeesListUiMapperProvider;

    private Provider<HrDocEmployeeCollectionProvider> provideCollectionProvider;

    private Provider<EmployeesListWrapper> provideEmployeesListWrapperProvider;

    private Provider<EmployeesListMapper> provideEmployeesListMapperProvider;

    private Provider<EmployeesListView.Factory> provideViewFactoryProvider;

    private Provider<EmployeesListController> provideEmployeesListControllerProvider;

    private EmployeesListComponentImpl(EmployeesListModule employeesListModuleParam,
        EmployeesListFragment fragmentParam,
        EmployeesMovableViewSelectorDependency dependencyParam) {

      // All provider fields are set once initialize() returns, and none of them is changed
      // afterwards.
      initialize(employeesListModuleParam, fragmentParam, dependencyParam);

    }

    private void initialize(final EmployeesListModule employeesListModuleParam,
        final EmployeesListFragment fragmentParam,
        final EmployeesMovableViewSelectorDependency dependencyParam) {

      // Wraps the objects the caller passed in so factories can take them the same way as module
      // bindings. get() on these returns the same instance every time.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Providers are assigned in dependency order. Each factory keeps the provider references it
      // receives at construction, so a provider must be assigned before it is passed on. Otherwise
      // the factory would hold null and fail at get().
      this.provideEmployeesListUiMapperProvider = DoubleCheck.provider(EmployeesListModule_ProvideEmployeesListUiMapperFactory.create(employeesListModuleParam, dependencyProvider));
      this.provideFragmentResultHandlerProvider = DoubleCheck.provider(EmployeesListModule_ProvideFragmentResultHandlerFactory.create(employeesListModuleParam, fragmentProvider, dependencyProvider));
      this.provideFilterHolderProvider = DoubleCheck.provider(EmployeesListModule_ProvideFilterHolderFactory.create(employeesListModuleParam, dependencyProvider));
      this.provideCollectionProvider = DoubleCheck.provider(EmployeesListModule_ProvideCollectionProviderFactory.create(employeesListModuleParam));
      // The list wrapper gets the same cached filter holder that the store factory receives below,
      // so both work on one FilterHolder.
      this.provideEmployeesListWrapperProvider = DoubleCheck.provider(EmployeesListModule_ProvideEmployeesListWrapperFactory.create(employeesListModuleParam, provideFilterHolderProvider, provideCollectionProvider));
      this.provideEmployeesListMapperProvider = DoubleCheck.provider(EmployeesListModule_ProvideEmployeesListMapperFactory.create(employeesListModuleParam));
      // This single cached list component factory is passed both to the view factory and to the
      // store factory.
      this.provideListComponentFactoryProvider = DoubleCheck.provider(EmployeesListModule_ProvideListComponentFactoryFactory.create(employeesListModuleParam, fragmentProvider, provideEmployeesListWrapperProvider, provideEmployeesListMapperProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(EmployeesListModule_ProvideViewFactoryFactory.create(employeesListModuleParam, fragmentProvider, provideListComponentFactoryProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(EmployeesListModule_ProvideStoreFactoryFactory.create(employeesListModuleParam));
      // Takes four inputs, all cached or instance providers: the MVIKotlin store factory, the
      // shared list component factory, the shared filter holder and the dependency.
      this.provideEmployeesListStoreFactoryProvider = DoubleCheck.provider(EmployeesListModule_ProvideEmployeesListStoreFactoryFactory.create(employeesListModuleParam, provideStoreFactoryProvider, provideListComponentFactoryProvider, provideFilterHolderProvider, dependencyProvider));
      // Assigned last because it takes the fragment provider plus four module providers built
      // above.
      this.provideEmployeesListControllerProvider = DoubleCheck.provider(EmployeesListModule_ProvideEmployeesListControllerFactory.create(employeesListModuleParam, fragmentProvider, provideEmployeesListUiMapperProvider, provideFragmentResultHandlerProvider, provideViewFactoryProvider, provideEmployeesListStoreFactoryProvider));
    }

    @Override
    public EmployeesListController getEmployeesListController() {
      // The first call builds the controller and everything it needs. Later calls return that same
      // controller because the provider is wrapped in DoubleCheck.
      return provideEmployeesListControllerProvider.get();
    }
  }
}
