/*
 * Adapts a controller factory to the component's Injector interface: each inject call passes the
 * fragment straight to the factory and returns the controller it produces. The adapter is wrapped
 * once in an InstanceFactory, so every get on the returned provider yields the same adapter
 * object.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerController;
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerController_Factory;

@DaggerGenerated
public final class CalendarEventOpenerComponent_Injector_Impl implements CalendarEventOpenerComponent.Injector {
  /**
   * Factory that receives the fragment at inject time; it is held for the adapter's whole life.
   */
  private final CalendarEventOpenerController_Factory delegateFactory;

  public CalendarEventOpenerComponent_Injector_Impl(CalendarEventOpenerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarEventOpenerController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarEventOpenerComponent.Injector> create(
      CalendarEventOpenerController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarEventOpenerComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of instance as create, typed as Dagger's internal Provider, which is the
   * type the component's injector field expects.
   */
  public static dagger.internal.Provider<CalendarEventOpenerComponent.Injector> createFactoryProvider(
      CalendarEventOpenerController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarEventOpenerComponent_Injector_Impl(delegateFactory));
  }
}
