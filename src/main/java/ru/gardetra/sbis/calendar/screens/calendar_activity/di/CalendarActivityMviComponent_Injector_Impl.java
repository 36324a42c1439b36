/*
 * Implements CalendarActivityMviComponent.Injector by forwarding each inject(fragment) call to
 * CalendarActivityMviController_Factory, which returns a controller built for that fragment. The
 * two static methods wrap one injector instance in an InstanceFactory, so every get() on the
 * returned provider yields that same injector.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviController;
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviComponent_Injector_Impl implements CalendarActivityMviComponent.Injector {
  private final CalendarActivityMviController_Factory delegateFactory;

  public CalendarActivityMviComponent_Injector_Impl(CalendarActivityMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarActivityMviController inject(CalendarActivityMviFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarActivityMviComponent.Injector> create(
      CalendarActivityMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarActivityMviComponent_Injector_Impl(delegateFactory));
  }

  // Same result as create, typed as dagger.internal.Provider instead of javax.inject.Provider for
  // callers that need that interface.
  public static dagger.internal.Provider<CalendarActivityMviComponent.Injector> createFactoryProvider(
      CalendarActivityMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarActivityMviComponent_Injector_Impl(delegateFactory));
  }
}
