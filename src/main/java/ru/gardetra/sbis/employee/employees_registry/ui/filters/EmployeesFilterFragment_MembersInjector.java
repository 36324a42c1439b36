/*
 * Sets the list adapter on an EmployeesFilterFragment through its setAdapter method, taking the
 * adapter from a provider on each injection.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeesFilterFragment_MembersInjector implements MembersInjector<EmployeesFilterFragment> {
  private final Provider<EmployeesFilterListAdapter> adapterProvider;

  public EmployeesFilterFragment_MembersInjector(
      Provider<EmployeesFilterListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EmployeesFilterFragment> create(
      Provider<EmployeesFilterListAdapter> adapterProvider) {
    return new EmployeesFilterFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EmployeesFilterFragment instance) {
    // A fresh get() runs for every injection, so whether fragments share an adapter depends on the
    // provider given to create.
    injectSetAdapter(instance, adapterProvider.get());
  }

  /**
   * DaggerEmployeesFilterComponent calls this static form directly with its own cached adapter.
   */
  public static void injectSetAdapter(EmployeesFilterFragment instance,
      EmployeesFilterListAdapter adapter) {
    instance.setAdapter(adapter);
  }
}
