/*
 * Supplies the CalendarActivityCrudDependency for BaseItem<CalendarActivityItemCell> items, the
 * type the activity-day crud factory consumes. get() fetches the list mapper from its provider,
 * passes it to the module's provideCalendarActivityCrudDependency$calendar_map_release, and
 * rejects a null result. The mapper is an RxJava Function from ListResult<DailyActivityDto,
 * HashMap<String, String>> to PagedListResult<BaseItem<CalendarActivityItemCell>>, and the module
 * method decides how it is used.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory implements Factory<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarMapInformerMviModule module;

  // Provider of the conversion function; Dagger matches bindings by exact type, so this type must
  // match the list mapper binding including the HashMap type arguments, or the graph will not
  // resolve it.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider;

  public CalendarMapInformerMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(
      CalendarMapInformerMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> get() {
    // The mapper is requested on every call, so each dependency built here gets whatever instance
    // the mapper binding supplies at that moment.
    return provideCalendarActivityCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory create(
      CalendarMapInformerMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    return new CalendarMapInformerMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> provideCalendarActivityCrudDependency$calendar_map_release(
      CalendarMapInformerMviModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_map_release(mapper));
  }
}
