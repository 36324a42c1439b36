/*
 * Supplies the mapper that converts a ListResult of DailyActivityDto into a PagedListResult of
 * BaseItem wrapping CalendarActivityItemCell, by calling
 * CalendarMapMviModule.provideListMapper$calendar_map_release with a SbisThemedContext. This
 * mapper is the input of the CalendarActivityCrudDependency factory in this package. It sits at
 * the start of the chain that ends in the activity-day crud and the last-activity-filter use case.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideListMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> {
  private final CalendarMapMviModule module;

  /**
   * Source of the themed context passed to the module when the mapper is created.
   */
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarMapMviModule_ProvideListMapper$calendar_map_releaseFactory(
      CalendarMapMviModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> get(
      ) {
    // The context is resolved again on each call, so each new mapper request sees whatever the
    // context provider currently returns.
    return provideListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarMapMviModule_ProvideListMapper$calendar_map_releaseFactory create(
      CalendarMapMviModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarMapMviModule_ProvideListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> provideListMapper$calendar_map_release(
      CalendarMapMviModule instance, SbisThemedContext sbisThemedContext) {
    // A null mapper from the module is rejected with a NullPointerException before it can reach
    // the crud dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_map_release(sbisThemedContext));
  }
}
