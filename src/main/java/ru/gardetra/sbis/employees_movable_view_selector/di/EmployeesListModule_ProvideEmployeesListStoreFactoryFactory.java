/*
 * Builds the EmployeesListStoreFactory binding from four inputs: an MVIKotlin StoreFactory, the
 * list component factory, the filter holder and the screen dependency. The constructor stores the
 * module and the four providers. get() resolves them in that order and hands them to the static
 * helper, which calls the module and rejects a null result. In the component, the list component
 * factory and the filter holder reaching this factory are the same cached instances the view
 * factory and list wrapper receive.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency;
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder;
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStoreFactory;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideEmployeesListStoreFactoryFactory implements Factory<EmployeesListStoreFactory> {
  private final EmployeesListModule module;

  /**
   * Provider of the MVIKotlin StoreFactory that the module combines with the other inputs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<EmployeesListComponentFactory> listComponentFactoryProvider;

  private final Provider<FilterHolder> filterHolderProvider;

  private final Provider<EmployeesMovableViewSelectorDependency> dependencyProvider;

  public EmployeesListModule_ProvideEmployeesListStoreFactoryFactory(EmployeesListModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<EmployeesListComponentFactory> listComponentFactoryProvider,
      Provider<FilterHolder> filterHolderProvider,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EmployeesListStoreFactory get() {
    // Resolves each provider at call time. A failure while building any input propagates before
    // the module method is reached.
    return provideEmployeesListStoreFactory(module, storeFactoryProvider.get(), listComponentFactoryProvider.get(), filterHolderProvider.get(), dependencyProvider.get());
  }

  public static EmployeesListModule_ProvideEmployeesListStoreFactoryFactory create(
      EmployeesListModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<EmployeesListComponentFactory> listComponentFactoryProvider,
      Provider<FilterHolder> filterHolderProvider,
      Provider<EmployeesMovableViewSelectorDependency> dependencyProvider) {
    // Only stores the references. No provider is called while the factory is being built.
    return new EmployeesListModule_ProvideEmployeesListStoreFactoryFactory(module, storeFactoryProvider, listComponentFactoryProvider, filterHolderProvider, dependencyProvider);
  }

  public static EmployeesListStoreFactory provideEmployeesListStoreFactory(EmployeesListModule instance,
      StoreFactory storeFactory, EmployeesListComponentFactory listComponentFactory,
      FilterHolder filterHolder, EmployeesMovableViewSelectorDependency dependency) {
    // A null EmployeesListStoreFactory from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListStoreFactory(storeFactory, listComponentFactory, filterHolder, dependency));
  }
}
