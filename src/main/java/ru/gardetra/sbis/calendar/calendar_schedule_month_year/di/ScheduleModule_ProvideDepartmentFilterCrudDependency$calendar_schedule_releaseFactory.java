/*
 * Yields the CalendarDepartmentFilterCrudDependency that the department filter CRUD needs. It is
 * built by ScheduleModule from a mapper that converts a
 * ListResultOfDepartmentSearchResultDtoMapOfStringString into a PagedListResult of BaseItem of
 * DepartmentItem. get resolves the mapper and passes it on to the static provide method. That
 * method calls the module and guards against a null result.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory implements Factory<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> {
  private final ScheduleModule module;

  /**
   * The mapper's input and output types must line up with what the module method expects; any
   * other Function type would not compile against the call on the provide line.
   */
  private final Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider;

  public ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory(
      ScheduleModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> get() {
    // The mapper is fetched and a dependency is requested from the module on every call, with no
    // memo kept in this class.
    return provideDepartmentFilterCrudDependency$calendar_schedule_release(module, mapperProvider.get());
  }

  public static ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> mapperProvider) {
    return new ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory(module, mapperProvider);
  }

  public static CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> provideDepartmentFilterCrudDependency$calendar_schedule_release(
      ScheduleModule instance,
      Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers of get never receive a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterCrudDependency$calendar_schedule_release(mapper));
  }
}
