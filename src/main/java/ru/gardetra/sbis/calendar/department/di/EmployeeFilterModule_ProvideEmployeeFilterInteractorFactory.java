/*
 * Supplies the EmployeeFilterInteractor by resolving the employee filter CRUD from its provider
 * and passing it to the module method. The component memoizes this factory, so the presenter
 * receives one interactor per component, built on top of the shared CRUD.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractor;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideEmployeeFilterInteractorFactory implements Factory<EmployeeFilterInteractor> {
  private final EmployeeFilterModule module;

  // The CRUD provider is held unresolved, so the CRUD chain is built only when get is first
  // called.
  private final Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> employeeFilterCrudProvider;

  public EmployeeFilterModule_ProvideEmployeeFilterInteractorFactory(EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> employeeFilterCrudProvider) {
    this.module = module;
    this.employeeFilterCrudProvider = employeeFilterCrudProvider;
  }

  @Override
  public EmployeeFilterInteractor get() {
    // The CRUD is fetched first, and the module then wraps it into the interactor.
    return provideEmployeeFilterInteractor(module, employeeFilterCrudProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeeFilterInteractorFactory create(
      EmployeeFilterModule module,
      Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> employeeFilterCrudProvider) {
    return new EmployeeFilterModule_ProvideEmployeeFilterInteractorFactory(module, employeeFilterCrudProvider);
  }

  public static EmployeeFilterInteractor provideEmployeeFilterInteractor(
      EmployeeFilterModule instance,
      CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>> employeeFilterCrud) {
    // A null interactor from the module throws NullPointerException at this point instead of
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeFilterInteractor(employeeFilterCrud));
  }
}
