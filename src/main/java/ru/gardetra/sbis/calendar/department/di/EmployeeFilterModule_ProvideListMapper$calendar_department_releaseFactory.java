/*
 * Provides an RxJava Function that turns a ListResult of EmployeeItem into a PagedListResult of
 * department-wrapped base items, built by EmployeeFilterModule from an EmployeeMapper. get() takes
 * a mapper from itemMapperProvider and hands it to the module through the static provide method,
 * which checks that the result is not null. The function is only built here; it runs later, when
 * it is applied to a list result.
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
import ru.gardetra.sbis.calendar.department.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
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
public final class EmployeeFilterModule_ProvideListMapper$calendar_department_releaseFactory implements Factory<Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>> {
  private final EmployeeFilterModule module;

  // The EmployeeMapper read from here is the module's only input for building the function.
  private final Provider<EmployeeMapper> itemMapperProvider;

  public EmployeeFilterModule_ProvideListMapper$calendar_department_releaseFactory(
      EmployeeFilterModule module, Provider<EmployeeMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>> get(
      ) {
    // A mapper is fetched on each call, so each Function returned may be built around a different
    // EmployeeMapper if its provider does not reuse one.
    return provideListMapper$calendar_department_release(module, itemMapperProvider.get());
  }

  public static EmployeeFilterModule_ProvideListMapper$calendar_department_releaseFactory create(
      EmployeeFilterModule module, Provider<EmployeeMapper> itemMapperProvider) {
    return new EmployeeFilterModule_ProvideListMapper$calendar_department_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>> provideListMapper$calendar_department_release(
      EmployeeFilterModule instance, EmployeeMapper itemMapper) {
    // Only the Function object is null-checked; what it returns when applied is decided by the
    // module's code.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_department_release(itemMapper));
  }
}
