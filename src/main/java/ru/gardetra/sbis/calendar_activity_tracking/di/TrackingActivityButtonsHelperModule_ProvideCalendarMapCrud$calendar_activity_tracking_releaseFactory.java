/*
 * Provides the CalendarMapCrud for ActivityOnMap items from a Context and a
 * CalendarMapCrudDependency, through the module's provider method. The component creates it with
 * create, passing the uncached Context provider and the cached map dependency provider. Its get
 * resolves both and calls the static method, which invokes the module and throws
 * NullPointerException if the module returns null. Because it is wrapped in DoubleCheck, the
 * resulting CRUD is built once per component and then passed to the interactor factory.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideCalendarMapCrud$calendar_activity_tracking_releaseFactory implements Factory<CalendarMapCrud<ActivityOnMap>> {
  private final TrackingActivityButtonsHelperModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider;

  public TrackingActivityButtonsHelperModule_ProvideCalendarMapCrud$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module, Provider<Context> contextProvider,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarMapCrud<ActivityOnMap> get() {
    // Resolves the Context first, then the dependency; if either fails, the module is never
    // called.
    return provideCalendarMapCrud$calendar_activity_tracking_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static TrackingActivityButtonsHelperModule_ProvideCalendarMapCrud$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module, Provider<Context> contextProvider,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    return new TrackingActivityButtonsHelperModule_ProvideCalendarMapCrud$calendar_activity_tracking_releaseFactory(module, contextProvider, dependencyProvider);
  }

  // Static path for callers holding the values directly, with the same null check as get.
  public static CalendarMapCrud<ActivityOnMap> provideCalendarMapCrud$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance, Context context,
      CalendarMapCrudDependency<ActivityOnMap> dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrud$calendar_activity_tracking_release(context, dependency));
  }
}
