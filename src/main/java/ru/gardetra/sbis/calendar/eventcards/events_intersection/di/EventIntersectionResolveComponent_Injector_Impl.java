/*
 * Adapts the controller factory to the component's Injector interface. inject hands the given
 * fragment to the factory and returns the controller it builds, so the fragment is supplied at
 * call time rather than when the component is made.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveFragment;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveController;
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveController_Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "cast"
})
public final class EventIntersectionResolveComponent_Injector_Impl implements EventIntersectionResolveComponent.Injector {
  private final EventIntersectionResolveController_Factory delegateFactory;

  public EventIntersectionResolveComponent_Injector_Impl(EventIntersectionResolveController_Factory delegateFactoryParam) {
    this.delegateFactory = delegateFactoryParam;
  }

  // Both create methods wrap one new injector in InstanceFactory and differ only in the Provider
  // type returned; the component uses createFactoryProvider.
  public static Provider<EventIntersectionResolveComponent.Injector> create(
      EventIntersectionResolveController_Factory delegateFactoryParam) {
    return InstanceFactory.create(new EventIntersectionResolveComponent_Injector_Impl(delegateFactoryParam));
  }

  public static dagger.internal.Provider<EventIntersectionResolveComponent.Injector> createFactoryProvider(
      EventIntersectionResolveController_Factory delegateFactoryParam) {
    return InstanceFactory.create(new EventIntersectionResolveComponent_Injector_Impl(delegateFactoryParam));
  }

  // Each call goes through the factory with this fragment; nothing is cached here.
  @Override
  public EventIntersectionResolveController inject(EventIntersectionResolveFragment fragment) {
    return delegateFactory.get(fragment);
  }
}
