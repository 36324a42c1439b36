/*
 * Injects an EmployeesFragment by calling its setAdapter method with an adapter taken from the
 * provider.
 */
package ru.gardetra.sbis.employee.employees_registry.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeesFragment_MembersInjector implements MembersInjector<EmployeesFragment> {
  private final Provider<EmployeesAdapter> adapterProvider;

  public EmployeesFragment_MembersInjector(Provider<EmployeesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EmployeesFragment> create(
      Provider<EmployeesAdapter> adapterProvider) {
    return new EmployeesFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EmployeesFragment instance) {
    // Fetches one adapter from the provider for each injectMembers call.
    injectSetAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a component that already holds an adapter can call it directly, without a
   * MembersInjector instance.
   */
  public static void injectSetAdapter(EmployeesFragment instance, EmployeesAdapter adapter) {
    instance.setAdapter(adapter);
  }
}
