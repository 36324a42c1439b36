/*
 * Supplies the CalendarActivityCrudDependency for DailyActivityDto by passing a list mapper to the
 * module. The mapper turns a ListResult of DailyActivityDto with a string-to-string HashMap into a
 * PagedListResult of the same item type. Its get reads the mapper from its provider and calls the
 * static method, which invokes the module and throws NullPointerException on a null result. Within
 * the component this factory sits behind DoubleCheck, and its dependency then feeds the activity
 * CRUD factory.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideCalendarActivityCrudDependency$calendar_activity_tracking_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final TrackingActivityButtonsHelperModule module;

  // In the component this is the cached list mapper, so every dependency built here shares one
  // mapper per component.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider;

  public TrackingActivityButtonsHelperModule_ProvideCalendarActivityCrudDependency$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // Resolving the mapper may create it on this first use, because the mapper provider builds
    // lazily.
    return provideCalendarActivityCrudDependency$calendar_activity_tracking_release(module, mapperProvider.get());
  }

  public static TrackingActivityButtonsHelperModule_ProvideCalendarActivityCrudDependency$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    return new TrackingActivityButtonsHelperModule_ProvideCalendarActivityCrudDependency$calendar_activity_tracking_releaseFactory(module, mapperProvider);
  }

  // Can be called with any mapper instance to obtain a dependency without going through the
  // providers, and it applies the same non-null rule.
  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityCrudDependency$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_activity_tracking_release(mapper));
  }
}
