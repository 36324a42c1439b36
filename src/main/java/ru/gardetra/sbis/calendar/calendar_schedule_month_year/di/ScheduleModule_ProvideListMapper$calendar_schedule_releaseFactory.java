/*
 * Supplies, on each request, the RxJava Function that turns a department search result page into a
 * paged list of department items, by asking ScheduleModule to build it from a DepartmentMapper.
 * The DepartmentMapper comes from a Provider that is read inside get(), so it is resolved at that
 * moment rather than when the factory is made. The static provide method holds the module call and
 * the null check, so get() and any caller that already has a module and a mapper go through the
 * same path.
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
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

/**
 * Фабрика конвертеров из [ListResultOfDepartmentSearchResultDtoMapOfStringString] в [PagedListResult]<[BaseItem]<[DepartmentItem]>>.
 *
 * @see DepartmentMapper
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
public final class ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory implements Factory<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> {
  /**
   * Module whose provideListMapper method builds the converter; every get() goes back to it, so
   * this factory keeps no built result of its own.
   */
  private final ScheduleModule module;

  private final Provider<DepartmentMapper> itemMapperProvider;

  public ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory(
      ScheduleModule module, Provider<DepartmentMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> get() {
    return provideListMapper$calendar_schedule_release(module, itemMapperProvider.get());
  }

  public static ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory create(
      ScheduleModule module, Provider<DepartmentMapper> itemMapperProvider) {
    return new ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> provideListMapper$calendar_schedule_release(
      ScheduleModule module, DepartmentMapper itemMapper) {
    // Throws NullPointerException if the module method returns null, so a missing converter fails
    // here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideListMapper$calendar_schedule_release(itemMapper));
  }
}
