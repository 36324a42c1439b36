/*
 * Provides the CalendarActivityCrudDependency that the crud factory consumes, built by
 * CalendarActivityMviModule from a list mapper. The mapper turns a ListResult of DailyActivityDto
 * rows, paired with a HashMap<String, String>, into a PagedListResult of
 * BaseItem<CalendarActivityItemCell>. That is the type the ProvideListMapper factory yields. The
 * module and mapper provider are fixed at construction, while the mapper itself is fetched on
 * every get(), so a provider that creates new mappers gives each dependency its own.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory implements Factory<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarActivityMviModule module;

  // Function here is the RxJava io.reactivex.functions.Function, whose apply may throw checked
  // exceptions, not java.util.function.Function.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider;

  public CalendarActivityMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(
      CalendarActivityMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> get() {
    // The mapper is resolved before the module method runs, so a failing mapper provider stops the
    // dependency from being built.
    return provideCalendarActivityCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarActivityMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory create(
      CalendarActivityMviModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    return new CalendarActivityMviModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  // The module result is checked for null; a null return throws NullPointerException at provision
  // time rather than later inside the crud.
  public static CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> provideCalendarActivityCrudDependency$calendar_map_release(
      CalendarActivityMviModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_map_release(mapper));
  }
}
