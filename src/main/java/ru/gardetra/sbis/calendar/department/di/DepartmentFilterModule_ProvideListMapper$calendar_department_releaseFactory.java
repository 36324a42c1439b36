/*
 * Supplies an RxJava Function that turns a ListResultOfDepartmentSearchResultDtoMapOfStringString
 * into a PagedListResult of BaseItem<DepartmentItem>. DepartmentFilterModule builds the Function
 * around a DepartmentMapper. get() resolves the mapper, which the DepartmentMapper factory builds
 * from a Context and a BaseItemMapper, and passes it to the static provide method. The returned
 * Function is null-checked, and how it converts each list is left to the module method.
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
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentFilterModule_ProvideListMapper$calendar_department_releaseFactory implements Factory<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> {
  private final DepartmentFilterModule module;

  // Mapper for single department entries, handed to the module each time get() runs.
  private final Provider<DepartmentMapper> itemMapperProvider;

  public DepartmentFilterModule_ProvideListMapper$calendar_department_releaseFactory(
      DepartmentFilterModule module, Provider<DepartmentMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> get(
      ) {
    // The mapper is fetched here, so a new Function is requested from the module on every call.
    return provideListMapper$calendar_department_release(module, itemMapperProvider.get());
  }

  public static DepartmentFilterModule_ProvideListMapper$calendar_department_releaseFactory create(
      DepartmentFilterModule module, Provider<DepartmentMapper> itemMapperProvider) {
    return new DepartmentFilterModule_ProvideListMapper$calendar_department_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> provideListMapper$calendar_department_release(
      DepartmentFilterModule instance, DepartmentMapper itemMapper) {
    // A null Function from the module raises a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_department_release(itemMapper));
  }
}
