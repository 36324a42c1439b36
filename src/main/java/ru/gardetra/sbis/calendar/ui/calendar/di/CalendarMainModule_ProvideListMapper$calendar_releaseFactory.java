/*
 * Provides an RxJava Function typed to take a
 * ListResultOfDepartmentSearchResultDtoMapOfStringString and yield a PagedListResult of
 * BaseItem<DepartmentItem>, as returned by CalendarMainModule for a given DepartmentMapper. The
 * DepartmentMapper is fetched from an injected provider each time get() runs. It is then handed to
 * the static provide method, which null-checks the module's return. The factory keeps only the
 * module and the provider, so it holds no built Function between calls.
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
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideListMapper$calendar_releaseFactory implements Factory<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> {
  private final CalendarMainModule module;

  // Resolved on each get() rather than at construction, so the mapper passed in follows whatever
  // scoping the provider applies.
  private final Provider<DepartmentMapper> itemMapperProvider;

  public CalendarMainModule_ProvideListMapper$calendar_releaseFactory(CalendarMainModule module,
      Provider<DepartmentMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> get(
      ) {
    return provideListMapper$calendar_release(module, itemMapperProvider.get());
  }

  public static CalendarMainModule_ProvideListMapper$calendar_releaseFactory create(
      CalendarMainModule module, Provider<DepartmentMapper> itemMapperProvider) {
    return new CalendarMainModule_ProvideListMapper$calendar_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> provideListMapper$calendar_release(
      CalendarMainModule instance, DepartmentMapper itemMapper) {
    // The static form lets callers pass a ready DepartmentMapper directly. A null from the module
    // throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_release(itemMapper));
  }
}
