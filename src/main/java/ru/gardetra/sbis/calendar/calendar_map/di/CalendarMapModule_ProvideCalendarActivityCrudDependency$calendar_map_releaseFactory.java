/*
 * Dagger factory that supplies the CalendarActivityCrudDependency for activity-day items. Its one
 * input is an RxJava Function from a ListResult of DailyActivityDto, with a HashMap of strings as
 * its second type argument, to a PagedListResult of BaseItem of CalendarActivityItemCell. Get
 * fetches that function, and the CalendarMapModule's provideCalendarActivityCrudDependency method
 * turns it into the dependency. The result type is what the ProvideActivityDayCrud factory
 * requests.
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
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory implements Factory<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarMapModule module;

  // The full generic type is the binding key, so the mapper has to be bound with exactly these
  // type arguments, down to HashMap rather than Map.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider;

  public CalendarMapModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  // A fresh lookup of the mapper happens on each call, and nothing is cached here.
  @Override
  public CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> get() {
    return provideCalendarActivityCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    return new CalendarMapModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  // A static route for callers that already hold the function; a null from the module becomes a
  // NullPointerException.
  public static CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> provideCalendarActivityCrudDependency$calendar_map_release(
      CalendarMapModule module,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarActivityCrudDependency$calendar_map_release(mapper));
  }
}
