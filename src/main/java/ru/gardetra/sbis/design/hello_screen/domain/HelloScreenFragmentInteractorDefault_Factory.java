/*
 * Supplies HelloScreenFragmentInteractorDefault objects from four providers stored at
 * construction. get() calls each provider once, in field order: repository, profile-controller
 * holder, dashboard configuration, dispatcher. It then passes the results to newInstance, which
 * builds a new interactor each time. create only wraps the providers, so no dependency is touched
 * until get() runs.
 */
package ru.gardetra.sbis.design.hello_screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelloScreenFragmentInteractorDefault_Factory implements Factory<HelloScreenFragmentInteractorDefault> {
  private final Provider<HelloScreenRepository> helloScreenRepositoryProvider;

  /**
   * This is two levels deep. Provider.get() returns the DependencyProvider holder, not
   * EmployeeProfileControllerWrapper. The interactor receives that holder unresolved and decides
   * for itself when to ask it for the wrapper.
   */
  private final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  private final Provider<DashboardConfiguration> dashboardConfigurationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HelloScreenFragmentInteractorDefault_Factory(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<DashboardConfiguration> dashboardConfigurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.helloScreenRepositoryProvider = helloScreenRepositoryProvider;
    this.employeeProfileControllerWrapperProvider = employeeProfileControllerWrapperProvider;
    this.dashboardConfigurationProvider = dashboardConfigurationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HelloScreenFragmentInteractorDefault get() {
    // Resolving happens on every call, not once per factory. Two calls therefore ask each provider
    // twice and produce two separate interactors, unless the providers themselves return shared
    // objects.
    return newInstance(helloScreenRepositoryProvider.get(), employeeProfileControllerWrapperProvider.get(), dashboardConfigurationProvider.get(), ioDispatcherProvider.get());
  }

  public static HelloScreenFragmentInteractorDefault_Factory create(
      Provider<HelloScreenRepository> helloScreenRepositoryProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider,
      Provider<DashboardConfiguration> dashboardConfigurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HelloScreenFragmentInteractorDefault_Factory(helloScreenRepositoryProvider, employeeProfileControllerWrapperProvider, dashboardConfigurationProvider, ioDispatcherProvider);
  }

  /**
   * The parameter named employeeProfileControllerWrapperProvider is the DependencyProvider holder,
   * not a javax Provider. It is passed through as is.
   */
  public static HelloScreenFragmentInteractorDefault newInstance(HelloScreenRepository helloScreenRepository,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerWrapperProvider,
      DashboardConfiguration dashboardConfiguration, CoroutineDispatcher ioDispatcher) {
    return new HelloScreenFragmentInteractorDefault(helloScreenRepository, employeeProfileControllerWrapperProvider, dashboardConfiguration, ioDispatcher);
  }
}
