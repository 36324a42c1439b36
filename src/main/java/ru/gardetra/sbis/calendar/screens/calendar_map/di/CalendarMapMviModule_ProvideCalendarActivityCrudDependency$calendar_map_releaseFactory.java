/*
 * Supplies the CalendarActivityCrudDependency that the activity-day crud is built from, by handing
 * a list mapper to
 * CalendarMapMviModule.provideCalendarActivityCrudDependency$calendar_map_release. The mapper type
 * is exactly what the ListMapper factory in this package produces. Data therefore flows from a
 * themed context to the mapper, from the mapper to this dependency, and from this dependency to
 * the crud. Each get() resolves the mapper first and then calls the module.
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
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory implements Factory<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarMapMviModule module;

  /**
   * Turns a ListResult of DailyActivityDto, whose second type argument is a HashMap of strings,
   * into a PagedListResult of BaseItem wrapping CalendarActivityItemCell. Because it is an RxJava
   * Function, its apply method may throw a checked exception.
   */
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider;

  public CalendarMapMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(
      CalendarMapMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> get() {
    return provideCalendarActivityCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarMapMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory create(
      CalendarMapMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    return new CalendarMapMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> provideCalendarActivityCrudDependency$calendar_map_release(
      CalendarMapMviModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> mapper) {
    // The module result is checked for null, and a NullPointerException is thrown if it is
    // missing, so the crud factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_map_release(mapper));
  }
}
