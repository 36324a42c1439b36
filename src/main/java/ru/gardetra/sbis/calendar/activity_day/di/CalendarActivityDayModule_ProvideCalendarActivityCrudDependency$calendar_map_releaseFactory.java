/*
 * Produces the CalendarActivityCrudDependency that the ProvideActivityDayCrud factory consumes. It
 * does this by passing the module a mapper. The mapper is an RxJava Function from
 * ListResult<DailyActivityDto, HashMap<String, String>> to
 * PagedListResult<BaseItem<CalendarActivityItemCell>>. get() resolves that mapper from its
 * provider and calls the module's provideCalendarActivityCrudDependency method with it. The
 * mapper's type matches what the ProvideListMapper factory in this package returns.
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
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory implements Factory<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarActivityDayModule module;

  // Holds a provider of the conversion from raw DailyActivityDto list results to paged item-cell
  // results. Only the Function is passed on; this class never applies it.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider;

  public CalendarActivityDayModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    this.module = module;
    // Nothing is resolved yet; the mapper is fetched only inside get().
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> get() {
    // The mapper provider is queried on each call. Each resulting dependency therefore gets
    // whatever mapper the provider returns at that time.
    return provideCalendarActivityCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  // Mirrors the constructor without validating either argument.
  public static CalendarActivityDayModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> mapperProvider) {
    return new CalendarActivityDayModule_ProvideCalendarActivityCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  // Returns the module's dependency unchanged. If the module yields null, checkNotNullFromProvides
  // throws a NullPointerException.
  public static CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> provideCalendarActivityCrudDependency$calendar_map_release(
      CalendarActivityDayModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_map_release(mapper));
  }
}
