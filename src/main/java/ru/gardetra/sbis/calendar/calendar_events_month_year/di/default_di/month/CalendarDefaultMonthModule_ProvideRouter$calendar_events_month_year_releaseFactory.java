/*
 * Supplies a CalendarEventsMonthRouter for injection: get() first pulls a RouterProvider from the
 * injected Provider, then hands it to CalendarDefaultMonthModule's provideRouter method. The
 * module's result passes a null check before it is returned. No router is cached here, so each
 * get() builds its result anew from a fresh RouterProvider lookup.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideRouter$calendar_events_month_year_releaseFactory implements Factory<CalendarEventsMonthRouter> {
  private final CalendarDefaultMonthModule module;

  // This holds a Provider, not a RouterProvider, so the lookup is deferred until get() runs
  // instead of happening at construction.
  private final Provider<RouterProvider> routerProvider;

  public CalendarDefaultMonthModule_ProvideRouter$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module, Provider<RouterProvider> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CalendarEventsMonthRouter get() {
    // The RouterProvider must be resolved before the module call because the module's method takes
    // it as an argument.
    return provideRouter$calendar_events_month_year_release(module, routerProvider.get());
  }

  public static CalendarDefaultMonthModule_ProvideRouter$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module, Provider<RouterProvider> routerProvider) {
    return new CalendarDefaultMonthModule_ProvideRouter$calendar_events_month_year_releaseFactory(module, routerProvider);
  }

  // This static form lets a caller that already holds a RouterProvider skip creating the factory,
  // with the same null check applied.
  public static CalendarEventsMonthRouter provideRouter$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance, RouterProvider routerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$calendar_events_month_year_release(routerProvider));
  }
}
