/*
 * Creates EmployeesViewModelFactory objects from a host interactor and a host router by calling
 * the constructor through newInstance. The binding carries no scope, so each get() resolves both
 * providers again and returns a new factory object.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeesViewModelFactory_Factory implements Factory<EmployeesViewModelFactory> {
  private final Provider<EmployeesHostInteractor> interactorProvider;

  private final Provider<EmployeesHostRouter> hostRouterProvider;

  public EmployeesViewModelFactory_Factory(Provider<EmployeesHostInteractor> interactorProvider,
      Provider<EmployeesHostRouter> hostRouterProvider) {
    this.interactorProvider = interactorProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public EmployeesViewModelFactory get() {
    // There is no null check here, unlike the module-backed factories, because the value comes
    // from a constructor and a constructor cannot return null.
    return newInstance(interactorProvider.get(), hostRouterProvider.get());
  }

  public static EmployeesViewModelFactory_Factory create(
      Provider<EmployeesHostInteractor> interactorProvider,
      Provider<EmployeesHostRouter> hostRouterProvider) {
    return new EmployeesViewModelFactory_Factory(interactorProvider, hostRouterProvider);
  }

  /**
   * Static path for callers that already hold both values. get() routes through it, so both paths
   * build the object the same way.
   */
  public static EmployeesViewModelFactory newInstance(EmployeesHostInteractor interactor,
      EmployeesHostRouter hostRouter) {
    return new EmployeesViewModelFactory(interactor, hostRouter);
  }
}
