/*
 * Adapts CalendarStatisticsController_Factory to the CalendarStatisticsComponent.Injector
 * interface. inject passes the fragment straight to the factory and returns the controller it
 * gives back. The class holds no state beyond that factory.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsController;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsController_Factory;

@DaggerGenerated
public final class CalendarStatisticsComponent_Injector_Impl implements CalendarStatisticsComponent.Injector {
  private final CalendarStatisticsController_Factory delegateFactory;

  public CalendarStatisticsComponent_Injector_Impl(CalendarStatisticsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarStatisticsController inject(StatisticsMviFragment fragment) {
    return delegateFactory.get(fragment);
  }

  /**
   * Both static creators wrap one new injector in InstanceFactory, so every get on the returned
   * provider yields that same instance. They differ only in which Provider type they declare.
   */
  public static Provider<CalendarStatisticsComponent.Injector> create(
      CalendarStatisticsController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarStatisticsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarStatisticsComponent.Injector> createFactoryProvider(
      CalendarStatisticsController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarStatisticsComponent_Injector_Impl(delegateFactory));
  }
}
