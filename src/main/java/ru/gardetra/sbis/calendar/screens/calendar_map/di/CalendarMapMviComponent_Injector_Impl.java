/*
 * Implements CalendarMapMviComponent.Injector by passing a CalendarMapMviFragment to a
 * CalendarMapMviController_Factory and returning the controller it builds. The fragment is
 * supplied on each call rather than taken from the graph. Both create methods wrap a single
 * Injector instance, so every lookup through the returned provider yields that same object.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviController;
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviController_Factory;

@DaggerGenerated
public final class CalendarMapMviComponent_Injector_Impl implements CalendarMapMviComponent.Injector {
  private final CalendarMapMviController_Factory delegateFactory;

  public CalendarMapMviComponent_Injector_Impl(CalendarMapMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarMapMviController inject(CalendarMapMviFragment view) {
    return delegateFactory.get(view);
  }

  public static Provider<CalendarMapMviComponent.Injector> create(
      CalendarMapMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarMapMviComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider interface instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<CalendarMapMviComponent.Injector> createFactoryProvider(
      CalendarMapMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarMapMviComponent_Injector_Impl(delegateFactory));
  }
}
