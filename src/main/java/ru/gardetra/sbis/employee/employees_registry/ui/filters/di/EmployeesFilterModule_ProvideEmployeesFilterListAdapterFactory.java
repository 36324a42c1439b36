/*
 * Obtains the filter list adapter from EmployeesFilterModule. get() delegates to the static
 * method, which calls provideEmployeesFilterListAdapter and rejects a null result with
 * NullPointerException.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter;

/**
 * EmployeesFilterScope is recorded here as metadata; nothing in this class enforces it.
 */
@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.filters.di.EmployeesFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesFilterModule_ProvideEmployeesFilterListAdapterFactory implements Factory<EmployeesFilterListAdapter> {
  private final EmployeesFilterModule module;

  public EmployeesFilterModule_ProvideEmployeesFilterListAdapterFactory(
      EmployeesFilterModule module) {
    this.module = module;
  }

  public static EmployeesFilterModule_ProvideEmployeesFilterListAdapterFactory create(
      EmployeesFilterModule module) {
    return new EmployeesFilterModule_ProvideEmployeesFilterListAdapterFactory(module);
  }

  public static EmployeesFilterListAdapter provideEmployeesFilterListAdapter(
      EmployeesFilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesFilterListAdapter());
  }

  @Override
  public EmployeesFilterListAdapter get() {
    // Each call asks the module again; DaggerEmployeesFilterComponent wraps this factory in
    // DoubleCheck so its component keeps the first adapter.
    return provideEmployeesFilterListAdapter(module);
  }
}
