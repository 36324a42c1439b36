/*
 * Supplies a RouterProvider to the dependency graph by pulling the CalendarHostViewModel from its
 * provider at each get() and passing it to the module's provide method. The static helper performs
 * that module call and rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

/**
 * The scope is metadata only; get() stores nothing between calls, so sharing one RouterProvider
 * depends on the module or on a scoped wrapper around this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class CalendarWeekModule_ProvideRouterProvider$calendar_events_week_releaseFactory implements Factory<RouterProvider> {
  private final CalendarWeekModule module;

  // The host view model is held as a provider, not an instance, so it is obtained only when get()
  // runs.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarWeekModule_ProvideRouterProvider$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    // Each get() asks hostViewModelProvider again, so whether the same view model is reused
    // depends on that provider.
    return provideRouterProvider$calendar_events_week_release(module, hostViewModelProvider.get());
  }

  public static CalendarWeekModule_ProvideRouterProvider$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarWeekModule_ProvideRouterProvider$calendar_events_week_releaseFactory(module, hostViewModelProvider);
  }

  public static RouterProvider provideRouterProvider$calendar_events_week_release(
      CalendarWeekModule instance, CalendarHostViewModel hostViewModel) {
    // checkNotNullFromProvides throws if the module hands back null, so callers never receive a
    // null router provider.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_events_week_release(hostViewModel));
  }
}
