/*
 * Provides the CalendarActivityCrud for DailyActivityDto items by handing a Context and a
 * CalendarActivityCrudDependency to the module's provider method. An instance made by create holds
 * the module and both input providers. Its get pulls one value from each provider and delegates to
 * the static method, which calls the module and rejects a null result. The component wraps this
 * factory in DoubleCheck, so within one component the CRUD is built on the first successful get
 * and then reused.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideActivityDayCrud$calendar_activity_tracking_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final TrackingActivityButtonsHelperModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public TrackingActivityButtonsHelperModule_ProvideActivityDayCrud$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    // Fetches both inputs on every call. When used without the caching wrapper, each call may
    // therefore request a new Context and dependency, depending on how those providers cache.
    return provideActivityDayCrud$calendar_activity_tracking_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static TrackingActivityButtonsHelperModule_ProvideActivityDayCrud$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module, Provider<Context> contextProvider,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new TrackingActivityButtonsHelperModule_ProvideActivityDayCrud$calendar_activity_tracking_releaseFactory(module, contextProvider, dependencyProvider);
  }

  // Static entry for callers that already hold the values. A null returned by the module throws
  // NullPointerException here instead of propagating.
  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance, Context context,
      CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_activity_tracking_release(context, dependency));
  }
}
