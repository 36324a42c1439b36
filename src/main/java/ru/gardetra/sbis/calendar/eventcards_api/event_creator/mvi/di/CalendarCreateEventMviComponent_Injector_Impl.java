/*
 * Implements CalendarCreateEventMviComponent.Injector by delegating to a
 * CalendarCreateEventMviController_Factory. Its inject method does not fill fields on the
 * fragment. Instead it returns a controller that the delegate builds for that fragment. The two
 * static methods each wrap one new Injector instance in an InstanceFactory, so everything that
 * uses a given provider shares that instance.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviController;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviComponent_Injector_Impl implements CalendarCreateEventMviComponent.Injector {
  // Holds the factory that builds each controller. Every inject call goes through it.
  private final CalendarCreateEventMviController_Factory delegateFactory;

  public CalendarCreateEventMviComponent_Injector_Impl(CalendarCreateEventMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarCreateEventMviController inject(Fragment fragment) {
    // Returns a new controller for each call, because the delegate's get builds one every time.
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarCreateEventMviComponent.Injector> create(
      CalendarCreateEventMviController_Factory delegateFactory) {
    // InstanceFactory hands back this same object on every get. Calling create again, however,
    // makes a new Injector.
    return InstanceFactory.create(new CalendarCreateEventMviComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarCreateEventMviComponent.Injector> createFactoryProvider(
      CalendarCreateEventMviController_Factory delegateFactory) {
    // Builds the same kind of provider as create, typed as dagger.internal.Provider instead of
    // javax.inject.Provider.
    return InstanceFactory.create(new CalendarCreateEventMviComponent_Injector_Impl(delegateFactory));
  }
}
