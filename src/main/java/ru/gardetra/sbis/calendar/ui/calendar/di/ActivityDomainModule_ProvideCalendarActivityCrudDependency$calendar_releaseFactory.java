/*
 * Supplies a CalendarActivityCrudDependency of DailyActivityDto by passing ActivityDomainModule a
 * mapper from ListResult pages to PagedListResult. The factory holds the module and a provider for
 * that mapper. On get it pulls the mapper, then the static provide method calls the module with it
 * and rejects a null dependency. Its output type is the one the CRUD factory in this package takes
 * as input.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDomainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final ActivityDomainModule module;

  /**
   * Provider of the page mapper. Its full generic signature, including HashMap of String to
   * String, must match the mapper binding for the graph to connect the two.
   */
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider;

  public ActivityDomainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory(
      ActivityDomainModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // The mapper is fetched from its provider on each call before the module is asked for a new
    // dependency.
    return provideCalendarActivityCrudDependency$calendar_release(module, mapperProvider.get());
  }

  public static ActivityDomainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory create(
      ActivityDomainModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    return new ActivityDomainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityCrudDependency$calendar_release(
      ActivityDomainModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> mapper) {
    // A null dependency from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_release(mapper));
  }
}
