/*
 * Supplies the CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> by handing a
 * mapping Function to the module. The function converts a
 * ListResultOfDepartmentSearchResultDtoMapOfStringString into a PagedListResult of
 * BaseItem<DepartmentItem>, and the module builds the dependency from it. get() fetches the
 * function, calls the module and rejects a null result, and nothing besides the module and the
 * provider is kept between calls.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory implements Factory<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> {
  private final ScheduleDayModule module;

  /**
   * Both sides are typed: the input is the department search list result and the output is a paged
   * list of department items wrapped in BaseItem, so only a binding with exactly this signature
   * can fill it.
   */
  private final Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider;

  public ScheduleDayModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory(
      ScheduleDayModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ScheduleDayModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory create(
      ScheduleDayModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    return new ScheduleDayModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory(module, mapperProvider);
  }

  public static CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> provideDepartmentFilterCrudDependency$calendar_schedule_release(
      ScheduleDayModule instance,
      Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrudDependency$calendar_schedule_release(mapper));
  }

  @Override
  public CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> get() {
    // The function is resolved before the module is called, on every get().
    return provideDepartmentFilterCrudDependency$calendar_schedule_release(module, mapperProvider.get());
  }
}
