/*
 * Produces the CalendarDepartmentFilterCrudDependency that the crud factory consumes, building it
 * from a mapper function through DepartmentFilterModule. The mapper is an RxJava Function that
 * converts a ListResultOfDepartmentSearchResultDtoMapOfStringString into a PagedListResult of
 * BaseItem<DepartmentItem>, so this dependency and the crud built on it both use that item type.
 * As in the other factories, get() resolves the Provider and passes its value, with the module, to
 * a static method that refuses a null result.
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
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentFilterModule_ProvideDepartmentFilterCrudDependency$calendar_department_releaseFactory implements Factory<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> {
  private final DepartmentFilterModule module;

  // Source of the mapper. It is queried on every get() rather than once at construction, so
  // building this factory creates no mapper.
  private final Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider;

  public DepartmentFilterModule_ProvideDepartmentFilterCrudDependency$calendar_department_releaseFactory(
      DepartmentFilterModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> get() {
    return provideDepartmentFilterCrudDependency$calendar_department_release(module, mapperProvider.get());
  }

  public static DepartmentFilterModule_ProvideDepartmentFilterCrudDependency$calendar_department_releaseFactory create(
      DepartmentFilterModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    return new DepartmentFilterModule_ProvideDepartmentFilterCrudDependency$calendar_department_releaseFactory(module, mapperProvider);
  }

  // Static form that needs no factory instance. The caller must pass an already-resolved mapper,
  // and a null from the module method raises a NullPointerException here.
  public static CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> provideDepartmentFilterCrudDependency$calendar_department_release(
      DepartmentFilterModule module,
      Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideDepartmentFilterCrudDependency$calendar_department_release(mapper));
  }
}
