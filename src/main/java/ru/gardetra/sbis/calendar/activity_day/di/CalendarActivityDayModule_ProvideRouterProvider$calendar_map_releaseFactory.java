/*
 * Produces the RouterProvider for the activity-day scope by giving CalendarActivityDayModule a
 * CalendarHostViewModel. get() pulls the view model from hostViewModelProvider, then the static
 * helper calls the module and rejects a null result. No router provider is stored here, so
 * repeated get() calls each reach the module again.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideRouterProvider$calendar_map_releaseFactory implements Factory<RouterProvider> {
  private final CalendarActivityDayModule module;

  // Resolved at each get() rather than at construction, so the router provider is built against
  // the view model available at that time.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarActivityDayModule_ProvideRouterProvider$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    // The view model must be obtainable before the module can build the router provider; the order
    // of the two calls follows from that.
    return provideRouterProvider$calendar_map_release(module, hostViewModelProvider.get());
  }

  public static CalendarActivityDayModule_ProvideRouterProvider$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarActivityDayModule_ProvideRouterProvider$calendar_map_releaseFactory(module, hostViewModelProvider);
  }

  public static RouterProvider provideRouterProvider$calendar_map_release(
      CalendarActivityDayModule instance, CalendarHostViewModel hostViewModel) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result; otherwise
    // the value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_map_release(hostViewModel));
  }
}
