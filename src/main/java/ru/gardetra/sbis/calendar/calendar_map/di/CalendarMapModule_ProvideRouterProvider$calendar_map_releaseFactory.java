/*
 * Builds a RouterProvider for Dagger by passing a CalendarHostViewModel to the module's
 * provideRouterProvider$calendar_map_release method. The view model comes from an injected
 * Provider, so it is looked up on each get() call rather than when the factory is built. The
 * static create and provide methods let generated component code construct the factory or call the
 * module directly.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
public final class CalendarMapModule_ProvideRouterProvider$calendar_map_releaseFactory implements Factory<RouterProvider> {
  private final CalendarMapModule module;

  /**
   * Held as a Provider rather than a value, so the view model is resolved only when get() runs.
   */
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarMapModule_ProvideRouterProvider$calendar_map_releaseFactory(CalendarMapModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    // The factory keeps no instance of its own; each call fetches the view model and asks the
    // module again.
    return provideRouterProvider$calendar_map_release(module, hostViewModelProvider.get());
  }

  public static CalendarMapModule_ProvideRouterProvider$calendar_map_releaseFactory create(
      CalendarMapModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarMapModule_ProvideRouterProvider$calendar_map_releaseFactory(module, hostViewModelProvider);
  }

  public static RouterProvider provideRouterProvider$calendar_map_release(CalendarMapModule instance,
      CalendarHostViewModel hostViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_map_release(hostViewModel));
  }
}
