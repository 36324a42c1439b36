/*
 * Produces the list mapper, an RxJava Function that turns ListResult<DailyActivityDto,
 * HashMap<String, String>> into PagedListResult<BaseItem<CalendarActivityItemCell>>. get()
 * resolves an SbisThemedContext and asks the module's provideListMapper method for the Function.
 * This mapper's type is what the ProvideCalendarActivityCrudDependency factory consumes. That
 * makes it the first link in the chain that leads to the CRUD, the interactor and the list filter.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideListMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> {
  private final CalendarActivityDayModule module;

  // The themed context is the only input the module receives to build the mapper. Resolving it is
  // deferred until get() runs.
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarActivityDayModule_ProvideListMapper$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> get(
      ) {
    // The themed context provider is queried on each call, so each mapper is built against the
    // context returned at that moment.
    return provideListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  // Only wraps the arguments; neither the module nor the provider is checked for null.
  public static CalendarActivityDayModule_ProvideListMapper$calendar_map_releaseFactory create(
      CalendarActivityDayModule module, Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarActivityDayModule_ProvideListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  // Returns the module's Function unchanged. If it is null, checkNotNullFromProvides throws a
  // NullPointerException instead of handing a null mapper on.
  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> provideListMapper$calendar_map_release(
      CalendarActivityDayModule instance, SbisThemedContext sbisThemedContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_map_release(sbisThemedContext));
  }
}
