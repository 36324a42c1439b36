/*
 * Dagger factory for the mapper function that turns a ListResult of DailyActivityDto with a
 * HashMap<String, String> extra into a PagedListResult. It depends only on the module: get calls
 * the static helper, which calls the module's provideListMapper and rejects a null result.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideListMapper$calendar_activity_tracking_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> {
  // The module is the only dependency, because the module method takes no arguments, so each get
  // call returns whatever that method returns on that call.
  private final TrackingActivityButtonsHelperModule module;

  public TrackingActivityButtonsHelperModule_ProvideListMapper$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> get() {
    return provideListMapper$calendar_activity_tracking_release(module);
  }

  public static TrackingActivityButtonsHelperModule_ProvideListMapper$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module) {
    return new TrackingActivityButtonsHelperModule_ProvideListMapper$calendar_activity_tracking_releaseFactory(module);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> provideListMapper$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance) {
    // A null mapper from the module throws a NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_activity_tracking_release());
  }
}
