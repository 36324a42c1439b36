/*
 * Injects an EmployeesRegistryFragment by writing a view model taken from the provider straight
 * into its viewModel field.
 */
package ru.gardetra.sbis.employee.employees_registry.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeesRegistryFragment_MembersInjector implements MembersInjector<EmployeesRegistryFragment> {
  private final Provider<EmployeesHostViewModel> viewModelProvider;

  public EmployeesRegistryFragment_MembersInjector(
      Provider<EmployeesHostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmployeesRegistryFragment> create(
      Provider<EmployeesHostViewModel> viewModelProvider) {
    return new EmployeesRegistryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EmployeesRegistryFragment instance) {
    // Fetches one view model from the provider for each injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Records which field is injected; the assignment below needs that field to be accessible from
   * this package.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment.viewModel")
  public static void injectViewModel(EmployeesRegistryFragment instance,
      EmployeesHostViewModel viewModel) {
    // A direct field write with no setter, so the value is in place without any call into the
    // fragment.
    instance.viewModel = viewModel;
  }
}
