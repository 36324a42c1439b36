/*
 * Builds the EmployeesListController binding from five inputs: the fragment, UI mapper, result
 * handler, view factory and store factory. The constructor only stores the module and the five
 * providers. get() resolves all five in argument order and passes the results to the static
 * helper. The helper calls the module and rejects a null controller. Code that already holds the
 * five objects can call the helper directly and skip the providers.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment;
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStoreFactory;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListController;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListUiMapper;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesResultHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideEmployeesListControllerFactory implements Factory<EmployeesListController> {
  private final EmployeesListModule module;

  /**
   * Holds providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<EmployeesListFragment> fragmentProvider;

  private final Provider<EmployeesListUiMapper> mapperProvider;

  private final Provider<EmployeesResultHandler> resultHandlerProvider;

  private final Provider<EmployeesListView.Factory> viewFactoryProvider;

  private final Provider<EmployeesListStoreFactory> employeesListStoreFactoryProvider;

  public EmployeesListModule_ProvideEmployeesListControllerFactory(EmployeesListModule module,
      Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListUiMapper> mapperProvider,
      Provider<EmployeesResultHandler> resultHandlerProvider,
      Provider<EmployeesListView.Factory> viewFactoryProvider,
      Provider<EmployeesListStoreFactory> employeesListStoreFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mapperProvider = mapperProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.employeesListStoreFactoryProvider = employeesListStoreFactoryProvider;
  }

  @Override
  public EmployeesListController get() {
    // When the component's cached providers are used, this is where the UI mapper, result handler,
    // view factory and store factory are first created. An exception from any of them leaves this
    // call before the module method runs.
    return provideEmployeesListController(module, fragmentProvider.get(), mapperProvider.get(), resultHandlerProvider.get(), viewFactoryProvider.get(), employeesListStoreFactoryProvider.get());
  }

  public static EmployeesListModule_ProvideEmployeesListControllerFactory create(
      EmployeesListModule module, Provider<EmployeesListFragment> fragmentProvider,
      Provider<EmployeesListUiMapper> mapperProvider,
      Provider<EmployeesResultHandler> resultHandlerProvider,
      Provider<EmployeesListView.Factory> viewFactoryProvider,
      Provider<EmployeesListStoreFactory> employeesListStoreFactoryProvider) {
    // Only stores the references. No provider is called while the factory is being built.
    return new EmployeesListModule_ProvideEmployeesListControllerFactory(module, fragmentProvider, mapperProvider, resultHandlerProvider, viewFactoryProvider, employeesListStoreFactoryProvider);
  }

  public static EmployeesListController provideEmployeesListController(EmployeesListModule instance,
      EmployeesListFragment fragment, EmployeesListUiMapper mapper,
      EmployeesResultHandler resultHandler, EmployeesListView.Factory viewFactory,
      EmployeesListStoreFactory employeesListStoreFactory) {
    // A null controller from the module becomes a NullPointerException here instead of reaching
    // the component.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListController(fragment, mapper, resultHandler, viewFactory, employeesListStoreFactory));
  }
}
