/*
 * Produces the RouterProvider for the statistics scope from the calendar host view model. The view
 * model is pulled from its Provider on every get() and handed to the module. Callers that already
 * hold a CalendarHostViewModel can use the static helper to skip the Provider and still get the
 * same null check.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideRouterProvider$calendar_statistics_releaseFactory implements Factory<RouterProvider> {
  private final CalendarStatisticsBuilderModule module;

  // Asked once per get(); whether that returns the same view model each time depends on the
  // Provider passed to create(), not on this class.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarStatisticsBuilderModule_ProvideRouterProvider$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    return provideRouterProvider$calendar_statistics_release(module, hostViewModelProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideRouterProvider$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarStatisticsBuilderModule_ProvideRouterProvider$calendar_statistics_releaseFactory(module, hostViewModelProvider);
  }

  public static RouterProvider provideRouterProvider$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, CalendarHostViewModel hostViewModel) {
    // A NullPointerException here means the module's method returned null for the given view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_statistics_release(hostViewModel));
  }
}
