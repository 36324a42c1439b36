/*
 * Dagger factory for the dependency object that the employees filter crud needs. It feeds the
 * module's provide method with the list mapper taken from mapperProvider. In the component that
 * mapper provider is wrapped in DoubleCheck, so every dependency built here reuses one mapper.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.ListResultOfEmployeeItemEmployeeItem;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;
import ru.gardetra.sbis.employees.generated.EmployeeItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleModule_ProvideEmployeFilterCrudDependency$calendar_schedule_releaseFactory implements Factory<CalendarEmployeesFilterCrudDependency<EmployeeItem>> {
  private final ScheduleModule module;

  // Supplies the mapper from the employee list result to a PagedListResult of EmployeeItem; it is
  // only resolved inside get.
  private final Provider<Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>> mapperProvider;

  public ScheduleModule_ProvideEmployeFilterCrudDependency$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarEmployeesFilterCrudDependency<EmployeeItem> get() {
    // Each call resolves the mapper and builds a new dependency; reuse comes from the DoubleCheck
    // wrapper in the component.
    return provideEmployeFilterCrudDependency$calendar_schedule_release(module, mapperProvider.get());
  }

  public static ScheduleModule_ProvideEmployeFilterCrudDependency$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>> mapperProvider) {
    return new ScheduleModule_ProvideEmployeFilterCrudDependency$calendar_schedule_releaseFactory(module, mapperProvider);
  }

  public static CalendarEmployeesFilterCrudDependency<EmployeeItem> provideEmployeFilterCrudDependency$calendar_schedule_release(
      ScheduleModule instance,
      Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>> mapper) {
    // A null from the module method becomes a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeFilterCrudDependency$calendar_schedule_release(mapper));
  }
}
