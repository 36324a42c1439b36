/*
 * Builds the CRUD dependency for the employee filter by pulling the list mapper from its provider
 * and passing it to the module method. The mapper turns a ListResult of EmployeeItem into a
 * PagedListResult of BaseItem of DepartmentItem, so this factory links the employee mapping step
 * to the CRUD layer. Nothing is cached here: each get resolves the mapper and calls the module
 * again.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;
import ru.gardetra.sbis.employees.generated.EmployeeItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideEmployeFilterCrudDependency$calendar_department_releaseFactory implements Factory<CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>> {
  private final EmployeeFilterModule module;

  // The mapper is held as a provider rather than a value, so it is resolved only when get runs,
  // not when the factory is built.
  private final Provider<Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider;

  public EmployeeFilterModule_ProvideEmployeFilterCrudDependency$calendar_department_releaseFactory(
      EmployeeFilterModule module,
      Provider<Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>> get() {
    // The mapper is resolved before the module is called. With the memoized mapper the component
    // supplies, every call passes the same mapper instance.
    return provideEmployeFilterCrudDependency$calendar_department_release(module, mapperProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeFilterCrudDependency$calendar_department_releaseFactory create(
      EmployeeFilterModule module,
      Provider<Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    return new EmployeeFilterModule_ProvideEmployeFilterCrudDependency$calendar_department_releaseFactory(module, mapperProvider);
  }

  public static CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>> provideEmployeFilterCrudDependency$calendar_department_release(
      EmployeeFilterModule instance,
      Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>> mapper) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency passed on to the CRUD factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeFilterCrudDependency$calendar_department_release(mapper));
  }
}
