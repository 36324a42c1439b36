/*
 * Builds EmployeesHostInteractor instances for Dagger from two providers: a DependencyProvider of
 * the controller wrapper and the employees settings. get asks both providers on every call and
 * passes their results to the constructor through newInstance. create wraps the providers, and
 * newInstance lets callers build an instance directly from values they already hold.
 */
package ru.gardetra.sbis.employee.employees_registry.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeesHostInteractor_Factory implements Factory<EmployeesHostInteractor> {
  /**
   * Supplies the DependencyProvider wrapper itself, not an EmployeesControllerWrapper, so the
   * interactor receives the provider.
   */
  private final Provider<DependencyProvider<EmployeesControllerWrapper>> mEmployeesControllerWrapperProvider;

  private final Provider<EmployeesSettings> employeesSettingsProvider;

  public EmployeesHostInteractor_Factory(
      Provider<DependencyProvider<EmployeesControllerWrapper>> mEmployeesControllerWrapperProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    this.mEmployeesControllerWrapperProvider = mEmployeesControllerWrapperProvider;
    this.employeesSettingsProvider = employeesSettingsProvider;
  }

  @Override
  public EmployeesHostInteractor get() {
    // Creates a new interactor on every call; whether the arguments are shared instances depends
    // on the providers passed in.
    return newInstance(mEmployeesControllerWrapperProvider.get(), employeesSettingsProvider.get());
  }

  public static EmployeesHostInteractor_Factory create(
      Provider<DependencyProvider<EmployeesControllerWrapper>> mEmployeesControllerWrapperProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    return new EmployeesHostInteractor_Factory(mEmployeesControllerWrapperProvider, employeesSettingsProvider);
  }

  /**
   * The argument order here must match the EmployeesHostInteractor constructor.
   */
  public static EmployeesHostInteractor newInstance(
      DependencyProvider<EmployeesControllerWrapper> mEmployeesControllerWrapper,
      EmployeesSettings employeesSettings) {
    return new EmployeesHostInteractor(mEmployeesControllerWrapper, employeesSettings);
  }
}
