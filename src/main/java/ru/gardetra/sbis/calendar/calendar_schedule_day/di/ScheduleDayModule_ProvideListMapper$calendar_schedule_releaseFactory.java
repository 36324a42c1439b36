/*
 * Builds the function that turns a department search result list into a paged list of department
 * items, by handing a DepartmentMapper to ScheduleDayModule. get() first resolves the mapper
 * through its Provider, then passes it with the module to the static provide method, which
 * null-checks what the module returns. Nothing is cached, so every get() yields whatever the
 * module builds for a freshly resolved mapper.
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
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDayModule_ProvideListMapper$calendar_schedule_releaseFactory implements Factory<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> {
  private final ScheduleDayModule module;

  // The mapper is only fetched inside get(), not when the factory is built, so constructing this
  // factory never resolves it and each get() fetches it anew.
  private final Provider<DepartmentMapper> itemMapperProvider;

  public ScheduleDayModule_ProvideListMapper$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<DepartmentMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> get(
      ) {
    return provideListMapper$calendar_schedule_release(module, itemMapperProvider.get());
  }

  public static ScheduleDayModule_ProvideListMapper$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<DepartmentMapper> itemMapperProvider) {
    return new ScheduleDayModule_ProvideListMapper$calendar_schedule_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> provideListMapper$calendar_schedule_release(
      ScheduleDayModule instance, DepartmentMapper itemMapper) {
    // A null function from the module raises a NullPointerException here instead of being handed
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_schedule_release(itemMapper));
  }
}
