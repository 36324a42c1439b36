/*
 * Adapts the controller factory to the Injector interface: inject(fragment) passes the fragment to
 * delegateFactory.get and returns the controller it builds, so each call yields a controller for
 * that fragment. The two static creators wrap a new instance in an instance provider and differ
 * only in which Provider type they return.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineController;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationTimelineComponent_Injector_Impl implements ScheduleVacationTimelineComponent.Injector {
  private final ScheduleVacationTimelineController_Factory delegateFactory;

  public ScheduleVacationTimelineComponent_Injector_Impl(
      ScheduleVacationTimelineController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleVacationTimelineController inject(ScheduleVacationTimelineFragment fragment) {
    // No caching: every inject call asks the factory again, even for the same fragment.
    return delegateFactory.get(fragment);
  }

  // Returns the javax.inject Provider type; the component uses createFactoryProvider instead.
  public static Provider<ScheduleVacationTimelineComponent.Injector> create(
      ScheduleVacationTimelineController_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleVacationTimelineComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScheduleVacationTimelineComponent.Injector> createFactoryProvider(
      ScheduleVacationTimelineController_Factory delegateFactory) {
    // Builds a new Injector_Impl on each call, but the returned provider always gives back that
    // one instance.
    return InstanceFactory.create(new ScheduleVacationTimelineComponent_Injector_Impl(delegateFactory));
  }
}
