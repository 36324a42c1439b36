/*
 * Supplies the employees host view model by passing the registry fragment and an
 * EmployeesViewModelFactory to EmployeesHostModule.provideViewModel. An instance keeps the module
 * and two providers. Each get() resolves them and delegates to the static method, which makes the
 * module call and rejects null. The scope metadata names EmployeesHostScope, but this factory
 * keeps no cached value, so each get() calls the module again.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment;
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesViewModelFactory;

/**
 * Dagger-фабрика, которая создаёт вью-модель экрана сотрудников.
 */
@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesHostModule_ProvideViewModelFactory implements Factory<EmployeesHostViewModel> {
  private final EmployeesHostModule module;

  private final Provider<EmployeesRegistryFragment> fragmentProvider;

  private final Provider<EmployeesViewModelFactory> factoryProvider;

  public EmployeesHostModule_ProvideViewModelFactory(EmployeesHostModule module,
                                                Provider<EmployeesRegistryFragment> fragmentProvider,
                                                Provider<EmployeesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static EmployeesHostModule_ProvideViewModelFactory create(EmployeesHostModule module,
                                                              Provider<EmployeesRegistryFragment> fragmentProvider,
                                                              Provider<EmployeesViewModelFactory> factoryProvider) {
    return new EmployeesHostModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EmployeesHostViewModel provideViewModel(EmployeesHostModule instance,
                                            EmployeesRegistryFragment fragment,
                                            EmployeesViewModelFactory factory) {
    // A null view model from the module raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  @Override
  public EmployeesHostViewModel get() {
    // Both providers are queried at call time, so the fragment and factory are whatever those
    // providers return now, not values captured when this factory was created.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }
}
