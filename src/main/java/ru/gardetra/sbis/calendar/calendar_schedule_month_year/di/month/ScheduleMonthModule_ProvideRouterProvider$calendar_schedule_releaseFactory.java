/*
 * Supplies the router provider for the month-schedule scope by passing the host view model from
 * its provider to the module's router method. get() resolves the host view model on each call and
 * delegates to the static helper, which rejects a null result. The presenter factory above takes a
 * RouterProvider among its dependencies.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleMonthModule_ProvideRouterProvider$calendar_schedule_releaseFactory implements Factory<RouterProvider> {
  // Module whose router method builds the result, using the host view model it is given.
  private final ScheduleMonthModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public ScheduleMonthModule_ProvideRouterProvider$calendar_schedule_releaseFactory(
      ScheduleMonthModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  // The host view model is resolved at call time, not when the factory is built.
  @Override
  public RouterProvider get() {
    return provideRouterProvider$calendar_schedule_release(module, hostViewModelProvider.get());
  }

  public static ScheduleMonthModule_ProvideRouterProvider$calendar_schedule_releaseFactory create(
      ScheduleMonthModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new ScheduleMonthModule_ProvideRouterProvider$calendar_schedule_releaseFactory(module, hostViewModelProvider);
  }

  // Usable without a factory instance when the host view model is already at hand.
  public static RouterProvider provideRouterProvider$calendar_schedule_release(
      ScheduleMonthModule instance, CalendarHostViewModel hostViewModel) {
    // A null return from the module method raises a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_schedule_release(hostViewModel));
  }
}
