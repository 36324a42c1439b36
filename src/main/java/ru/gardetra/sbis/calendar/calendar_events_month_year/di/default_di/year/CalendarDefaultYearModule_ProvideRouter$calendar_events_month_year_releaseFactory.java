/*
 * Supplies a CalendarEventsYearRouter to the Dagger graph through the Factory interface. Each
 * get() call takes a RouterProvider from the injected Provider and passes it to the module's
 * provideRouter method. The result is checked for null before it is returned. The static create
 * and provideRouter methods let callers build the factory, or run the provision directly, without
 * going through get().
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsYearRouter;

/**
 * The scope is only recorded as metadata here; this class keeps no instance, so get() returns
 * whatever the module builds on each call.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultYearModule_ProvideRouter$calendar_events_month_year_releaseFactory implements Factory<CalendarEventsYearRouter> {
  private final CalendarDefaultYearModule module;

  /**
   * This provider is queried on every get(), not at construction.
   */
  private final Provider<RouterProvider> routerProvider;

  public CalendarDefaultYearModule_ProvideRouter$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module, Provider<RouterProvider> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CalendarEventsYearRouter get() {
    return provideRouter$calendar_events_month_year_release(module, routerProvider.get());
  }

  public static CalendarDefaultYearModule_ProvideRouter$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module, Provider<RouterProvider> routerProvider) {
    return new CalendarDefaultYearModule_ProvideRouter$calendar_events_month_year_releaseFactory(module, routerProvider);
  }

  public static CalendarEventsYearRouter provideRouter$calendar_events_month_year_release(
      CalendarDefaultYearModule instance, RouterProvider routerProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$calendar_events_month_year_release(routerProvider));
  }
}
