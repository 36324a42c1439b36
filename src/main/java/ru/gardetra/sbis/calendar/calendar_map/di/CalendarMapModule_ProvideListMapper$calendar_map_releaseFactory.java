/*
 * Supplies the function that turns a ListResult of DailyActivityDto, carrying a HashMap<String,
 * String> of extra values, into a PagedListResult of BaseItem<CalendarActivityItemCell>. The
 * module builds it from an SbisThemedContext. get() reads the themed context from its provider,
 * passes it to the module method, and returns the result once it is known to be non-null. Unlike
 * the map mapper, this function depends on a context and cannot be built until one is available.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideListMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> {
  private final CalendarMapModule module;

  // The themed context is resolved on every get(), not at construction, so the factory can exist
  // before the context does.
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarMapModule_ProvideListMapper$calendar_map_releaseFactory(
      CalendarMapModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> get(
      ) {
    // Each call passes a freshly resolved context to the module, so this class never holds on to a
    // context itself.
    return provideListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarMapModule_ProvideListMapper$calendar_map_releaseFactory create(
      CalendarMapModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarMapModule_ProvideListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> provideListMapper$calendar_map_release(
      CalendarMapModule instance, SbisThemedContext sbisThemedContext) {
    // A null mapper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_map_release(sbisThemedContext));
  }
}
