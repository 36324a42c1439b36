/*
 * Supplies a RouterProvider built from the calendar host view model. get() resolves the
 * CalendarHostViewModel through its Provider at call time, then hands it with ScheduleDayModule to
 * the static provide method, whose null check turns a null result into an exception. The factory
 * stores no result, so repeated get() calls each resolve the view model and ask the module again.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDayModule_ProvideRouterProvider$calendar_schedule_releaseFactory implements Factory<RouterProvider> {
  private final ScheduleDayModule module;

  // Looked up only when get() runs, so the view model used is whichever instance the provider
  // returns at that moment.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public ScheduleDayModule_ProvideRouterProvider$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    return provideRouterProvider$calendar_schedule_release(module, hostViewModelProvider.get());
  }

  public static ScheduleDayModule_ProvideRouterProvider$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new ScheduleDayModule_ProvideRouterProvider$calendar_schedule_releaseFactory(module, hostViewModelProvider);
  }

  public static RouterProvider provideRouterProvider$calendar_schedule_release(
      ScheduleDayModule instance, CalendarHostViewModel hostViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_schedule_release(hostViewModel));
  }
}
