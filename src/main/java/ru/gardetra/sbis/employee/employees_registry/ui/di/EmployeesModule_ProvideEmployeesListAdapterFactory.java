/*
 * Supplies EmployeesAdapter by calling EmployeesModule.provideEmployeesListAdapter with the list
 * pools holder and the registry dependency, both read from providers when get runs. In the
 * component, the pools holder provider returns the instance given to the factory, the dependency
 * comes from the host, and the whole factory is cached with DoubleCheck.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesAdapter;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesListPoolsHolder;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideEmployeesListAdapterFactory implements Factory<EmployeesAdapter> {
  private final EmployeesModule module;

  private final Provider<EmployeesListPoolsHolder> employeesListPoolsHolderProvider;

  private final Provider<EmployeesRegistryDependency> dependencyProvider;

  public EmployeesModule_ProvideEmployeesListAdapterFactory(EmployeesModule module,
      Provider<EmployeesListPoolsHolder> employeesListPoolsHolderProvider,
      Provider<EmployeesRegistryDependency> dependencyProvider) {
    this.module = module;
    this.employeesListPoolsHolderProvider = employeesListPoolsHolderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EmployeesAdapter get() {
    // The pools holder is resolved before the dependency. No adapter is kept between calls;
    // caching is left to the caller.
    return provideEmployeesListAdapter(module, employeesListPoolsHolderProvider.get(), dependencyProvider.get());
  }

  public static EmployeesModule_ProvideEmployeesListAdapterFactory create(
      EmployeesModule module,
      Provider<EmployeesListPoolsHolder> employeesListPoolsHolderProvider,
      Provider<EmployeesRegistryDependency> dependencyProvider) {
    return new EmployeesModule_ProvideEmployeesListAdapterFactory(module, employeesListPoolsHolderProvider, dependencyProvider);
  }

  public static EmployeesAdapter provideEmployeesListAdapter(EmployeesModule instance,
      EmployeesListPoolsHolder employeesListPoolsHolder,
      EmployeesRegistryDependency dependency) {
    // A null adapter from the module fails here with NullPointerException, before it can be set on
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListAdapter(employeesListPoolsHolder, dependency));
  }
}
