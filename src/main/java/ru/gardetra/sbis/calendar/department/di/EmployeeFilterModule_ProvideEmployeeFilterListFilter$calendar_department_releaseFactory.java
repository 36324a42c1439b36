/*
 * Builds the employee list filter through EmployeeFilterModule, with a CRUD object over
 * department-wrapped base items as its only input. get() takes a CRUD from crudProvider and passes
 * it, along with the module, to the static provide method. That method returns the module's filter
 * only after a non-null check.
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
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeFilterModule_ProvideEmployeeFilterListFilter$calendar_department_releaseFactory implements Factory<CalendarEmployeesFilterListFilter> {
  private final EmployeeFilterModule module;

  // The CRUD is read on every get() call, not at construction, so a provider that hands out new
  // objects gives each filter its own CRUD.
  private final Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> crudProvider;

  public EmployeeFilterModule_ProvideEmployeeFilterListFilter$calendar_department_releaseFactory(
      EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarEmployeesFilterListFilter get() {
    // No filter is kept in this class, so each call reaches the module again and can return a
    // different object.
    return provideEmployeeFilterListFilter$calendar_department_release(module, crudProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeeFilterListFilter$calendar_department_releaseFactory create(
      EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> crudProvider) {
    return new EmployeeFilterModule_ProvideEmployeeFilterListFilter$calendar_department_releaseFactory(module, crudProvider);
  }

  public static CalendarEmployeesFilterListFilter provideEmployeeFilterListFilter$calendar_department_release(
      EmployeeFilterModule instance,
      CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>> crud) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null filter; a non-null value comes back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeFilterListFilter$calendar_department_release(crud));
  }
}
