/*
 * Builds EmployeesInteractor from a controller-wrapper holder, the employee mapper, the filter
 * mapper and the employees settings, all held as providers. get resolves them in that order and
 * passes them to EmployeesModule.provideEmployeesInteractor. The static create and provide methods
 * let the component build this factory and call the module without an instance. The component
 * wraps it in DoubleCheck, so the presenter and getEmployeesInteractor share one interactor.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeFilterMapper;
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideEmployeesInteractorFactory implements Factory<EmployeesInteractor> {
  private final EmployeesModule module;

  /**
   * Holds a provider of the holder object itself, not of EmployeesControllerWrapper. The
   * interactor receives that holder and is left to obtain the wrapper from it.
   */
  private final Provider<DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider;

  private final Provider<EmployeeMapper> employeeMapperProvider;

  private final Provider<EmployeeFilterMapper> employeeFilterMapperProvider;

  private final Provider<EmployeesSettings> employeesSettingsProvider;

  public EmployeesModule_ProvideEmployeesInteractorFactory(EmployeesModule module,
      Provider<DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider,
      Provider<EmployeeMapper> employeeMapperProvider,
      Provider<EmployeeFilterMapper> employeeFilterMapperProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    this.module = module;
    this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
    this.employeeMapperProvider = employeeMapperProvider;
    this.employeeFilterMapperProvider = employeeFilterMapperProvider;
    this.employeesSettingsProvider = employeesSettingsProvider;
  }

  @Override
  public EmployeesInteractor get() {
    // Each call evaluates all four providers left to right. With the component's wiring, the two
    // mappers come from DoubleCheck providers and are built only on their first use.
    return provideEmployeesInteractor(module, employeesControllerWrapperProvider.get(), employeeMapperProvider.get(), employeeFilterMapperProvider.get(), employeesSettingsProvider.get());
  }

  public static EmployeesModule_ProvideEmployeesInteractorFactory create(EmployeesModule module,
      Provider<DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider,
      Provider<EmployeeMapper> employeeMapperProvider,
      Provider<EmployeeFilterMapper> employeeFilterMapperProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    return new EmployeesModule_ProvideEmployeesInteractorFactory(module, employeesControllerWrapperProvider, employeeMapperProvider, employeeFilterMapperProvider, employeesSettingsProvider);
  }

  public static EmployeesInteractor provideEmployeesInteractor(EmployeesModule instance,
      DependencyProvider<EmployeesControllerWrapper> employeesControllerWrapperProvider,
      EmployeeMapper employeeMapper, EmployeeFilterMapper employeeFilterMapper,
      EmployeesSettings employeesSettings) {
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesInteractor(employeesControllerWrapperProvider, employeeMapper, employeeFilterMapper, employeesSettings));
  }
}
