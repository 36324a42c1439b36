/*
 * Wraps a mapper function into a CalendarDepartmentFilterCrudDependency for
 * BaseItem<DepartmentItem>. The mapper is an RxJava Function that turns a
 * ListResultOfDepartmentSearchResultDtoMapOfStringString response into a PagedListResult of
 * department items. It comes from its provider on each get() and is handed to CalendarMainModule,
 * whose result is null-checked. BaseItem<DepartmentItem> is the same item type the department
 * filter crud factory expects for its dependency, so the two bindings line up.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDepartmentFilterCrudDependency$calendar_releaseFactory implements Factory<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> {
  private final CalendarMainModule module;

  // Yields the conversion from the search response type to a paged list of department items; its
  // output type fixes the item type of the produced dependency.
  private final Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider;

  public CalendarMainModule_ProvideDepartmentFilterCrudDependency$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> get() {
    // Each call resolves the mapper again and asks the module for a new dependency; no instance is
    // kept here.
    return provideDepartmentFilterCrudDependency$calendar_release(module, mapperProvider.get());
  }

  public static CalendarMainModule_ProvideDepartmentFilterCrudDependency$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    return new CalendarMainModule_ProvideDepartmentFilterCrudDependency$calendar_releaseFactory(module, mapperProvider);
  }

  public static CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> provideDepartmentFilterCrudDependency$calendar_release(
      CalendarMainModule instance,
      Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> mapper) {
    // Throws when the module returns null, so a null dependency never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrudDependency$calendar_release(mapper));
  }
}
