/*
 * Supplies the employee filter CRUD by resolving its dependency from a provider and handing it to
 * the module method. This CRUD is consumed by both the interactor and the list filter. Whether
 * they share one instance depends on the memoizing wrapper the component adds, not on this class,
 * which builds a new CRUD on every get.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideEmployeeFilterCrud$calendar_department_releaseFactory implements Factory<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> {
  private final EmployeeFilterModule module;

  // The dependency is resolved lazily on each get, so building this factory does not build the
  // CRUD dependency.
  private final Provider<CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider;

  public EmployeeFilterModule_ProvideEmployeeFilterCrud$calendar_department_releaseFactory(
      EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>> get() {
    // Each call resolves the dependency and then calls the module. Without an outer memoizing
    // wrapper, two calls would produce two CRUD objects.
    return provideEmployeeFilterCrud$calendar_department_release(module, dependencyProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeeFilterCrud$calendar_department_releaseFactory create(
      EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>> dependencyProvider) {
    return new EmployeeFilterModule_ProvideEmployeeFilterCrud$calendar_department_releaseFactory(module, dependencyProvider);
  }

  public static CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>> provideEmployeeFilterCrud$calendar_department_release(
      EmployeeFilterModule instance,
      CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>> dependency) {
    // A null CRUD from the module throws NullPointerException here, before it can reach the
    // interactor or the list filter.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeFilterCrud$calendar_department_release(dependency));
  }
}
