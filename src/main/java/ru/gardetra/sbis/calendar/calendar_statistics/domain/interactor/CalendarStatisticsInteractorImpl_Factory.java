/*
 * Builds CalendarStatisticsInteractorImpl instances for Dagger from four providers: a statistics
 * command wrapper and a violations command wrapper, both typed to CalendarStatisticsItem, an
 * events command wrapper, and a Boolean flag. The constructor and create only store the providers
 * and query none of them. Each get call asks every provider again and passes the values through
 * newInstance to the interactor constructor. Whether the wrappers are shared between interactors
 * therefore depends on how the providers were bound, not on this class.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.statistics_controller.StatisticCommandWrapper;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCommandWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsInteractorImpl_Factory implements Factory<CalendarStatisticsInteractorImpl> {
  private final Provider<StatisticCommandWrapper<CalendarStatisticsItem>> statisticWrapperProvider;

  private final Provider<ViolationsCommandWrapper<CalendarStatisticsItem>> violationsWrapperProvider;

  private final Provider<CalendarEventsCommandWrapper> eventsCommandWrapperProvider;

  /**
   * The value is boxed here, but newInstance takes a primitive boolean, so a null from this
   * provider makes get throw NullPointerException while unboxing.
   */
  private final Provider<Boolean> activityProvider;

  public CalendarStatisticsInteractorImpl_Factory(
      Provider<StatisticCommandWrapper<CalendarStatisticsItem>> statisticWrapperProvider,
      Provider<ViolationsCommandWrapper<CalendarStatisticsItem>> violationsWrapperProvider,
      Provider<CalendarEventsCommandWrapper> eventsCommandWrapperProvider,
      Provider<Boolean> activityProvider) {
    this.statisticWrapperProvider = statisticWrapperProvider;
    this.violationsWrapperProvider = violationsWrapperProvider;
    this.eventsCommandWrapperProvider = eventsCommandWrapperProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CalendarStatisticsInteractorImpl get() {
    // Providers are resolved left to right in constructor order; if any of them throws, the
    // interactor constructor is never reached.
    return newInstance(statisticWrapperProvider.get(), violationsWrapperProvider.get(), eventsCommandWrapperProvider.get(), activityProvider.get());
  }

  /**
   * Static twin of the constructor, giving the graph a factory without a separate `new`
   * expression.
   */
  public static CalendarStatisticsInteractorImpl_Factory create(
      Provider<StatisticCommandWrapper<CalendarStatisticsItem>> statisticWrapperProvider,
      Provider<ViolationsCommandWrapper<CalendarStatisticsItem>> violationsWrapperProvider,
      Provider<CalendarEventsCommandWrapper> eventsCommandWrapperProvider,
      Provider<Boolean> activityProvider) {
    return new CalendarStatisticsInteractorImpl_Factory(statisticWrapperProvider, violationsWrapperProvider, eventsCommandWrapperProvider, activityProvider);
  }

  /**
   * Builds the interactor directly from resolved values, so code that already holds the
   * dependencies can skip the providers.
   */
  public static CalendarStatisticsInteractorImpl newInstance(
      StatisticCommandWrapper<CalendarStatisticsItem> statisticWrapper,
      ViolationsCommandWrapper<CalendarStatisticsItem> violationsWrapper,
      CalendarEventsCommandWrapper eventsCommandWrapper, boolean activity) {
    return new CalendarStatisticsInteractorImpl(statisticWrapper, violationsWrapper, eventsCommandWrapper, activity);
  }
}
