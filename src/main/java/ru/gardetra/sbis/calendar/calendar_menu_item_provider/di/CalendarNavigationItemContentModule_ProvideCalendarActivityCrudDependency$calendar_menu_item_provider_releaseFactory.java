/*
 * Produces the CalendarActivityCrudDependency of DailyActivityDto from a mapper function. That
 * function turns a ListResult of DailyActivityDto, with String-to-String HashMap metadata, into a
 * PagedListResult. The mapper has the type the list-mapper factory yields, and the resulting
 * dependency is what the day-crud factory consumes, which makes this the middle link between
 * mapper and crud. Each get() pulls one mapper from its provider and calls the module once with
 * it.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final CalendarNavigationItemContentModule module;

  // An RxJava Function whose apply may throw a checked exception. That only matters to whoever
  // later runs the mapping, because this factory just passes the function along.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider;

  public CalendarNavigationItemContentModule_ProvideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // Java evaluates the argument before the call. If the mapper provider throws, get() fails
    // before the module method runs.
    return provideCalendarActivityCrudDependency$calendar_menu_item_provider_release(module, mapperProvider.get());
  }

  public static CalendarNavigationItemContentModule_ProvideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    // Stores the module and provider unchecked; nothing is resolved until get() is called.
    return new CalendarNavigationItemContentModule_ProvideCalendarActivityCrudDependency$calendar_menu_item_provider_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityCrudDependency$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> mapper) {
    // A null dependency from the module is rejected with an exception here instead of reaching the
    // crud that would wrap it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_menu_item_provider_release(mapper));
  }
}
