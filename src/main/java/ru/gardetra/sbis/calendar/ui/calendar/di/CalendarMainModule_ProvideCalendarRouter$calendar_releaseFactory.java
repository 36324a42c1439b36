/*
 * Supplies the CalendarMainFragmentRouter by passing CalendarMainModule a router dependency, a
 * video monitoring activity provider and a toolbar button id. The factory stores one provider for
 * each input. Its get pulls all three, and the static provide method forwards them to the module
 * and rejects a null router.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider;
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouter;
import ru.gardetra.sbis.calendar.router.CalendarRouterDependency;

/**
 * The Named qualifier is recorded for this binding. The scope annotation is metadata only, and the
 * factory itself holds no router between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarMainModule_ProvideCalendarRouter$calendar_releaseFactory implements Factory<CalendarMainFragmentRouter> {
  private final CalendarMainModule module;

  private final Provider<CalendarRouterDependency> calendarRouterDependencyProvider;

  private final Provider<CalendarVideoMonitoringActivityProvider> videoMonitoringProvider;

  /**
   * The id comes from this provider boxed as an Integer and is unboxed to int when passed to the
   * static provide method.
   */
  private final Provider<Integer> toolbarButtonIdProvider;

  public CalendarMainModule_ProvideCalendarRouter$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarRouterDependency> calendarRouterDependencyProvider,
      Provider<CalendarVideoMonitoringActivityProvider> videoMonitoringProvider,
      Provider<Integer> toolbarButtonIdProvider) {
    this.module = module;
    this.calendarRouterDependencyProvider = calendarRouterDependencyProvider;
    this.videoMonitoringProvider = videoMonitoringProvider;
    this.toolbarButtonIdProvider = toolbarButtonIdProvider;
  }

  @Override
  public CalendarMainFragmentRouter get() {
    // Arguments are evaluated in order, so if toolbarButtonIdProvider yields null, the unboxing to
    // int throws a NullPointerException before the module is called. Each call pulls all three
    // providers again.
    return provideCalendarRouter$calendar_release(module, calendarRouterDependencyProvider.get(), videoMonitoringProvider.get(), toolbarButtonIdProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarRouter$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarRouterDependency> calendarRouterDependencyProvider,
      Provider<CalendarVideoMonitoringActivityProvider> videoMonitoringProvider,
      Provider<Integer> toolbarButtonIdProvider) {
    return new CalendarMainModule_ProvideCalendarRouter$calendar_releaseFactory(module, calendarRouterDependencyProvider, videoMonitoringProvider, toolbarButtonIdProvider);
  }

  public static CalendarMainFragmentRouter provideCalendarRouter$calendar_release(
      CalendarMainModule instance, CalendarRouterDependency calendarRouterDependency,
      CalendarVideoMonitoringActivityProvider videoMonitoringProvider, int toolbarButtonId) {
    // A null router from the module causes checkNotNullFromProvides to throw a
    // NullPointerException rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRouter$calendar_release(calendarRouterDependency, videoMonitoringProvider, toolbarButtonId));
  }
}
