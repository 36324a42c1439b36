/*
 * Adapts the controller factory to the Injector interface: each inject call passes the given
 * fragment to the factory and returns the controller it produces. Both static creators wrap a new
 * adapter in an InstanceFactory, so the returned provider yields that same adapter on every get.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleController;
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleComponent_Injector_Impl implements WorkScheduleComponent.Injector {
  private final WorkScheduleController_Factory delegateFactory;

  public WorkScheduleComponent_Injector_Impl(WorkScheduleController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkScheduleController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<WorkScheduleComponent.Injector> create(
      WorkScheduleController_Factory delegateFactory) {
    return InstanceFactory.create(new WorkScheduleComponent_Injector_Impl(delegateFactory));
  }

  // Does the same as create but is typed as Dagger's internal Provider, which is the type the
  // component's field expects.
  public static dagger.internal.Provider<WorkScheduleComponent.Injector> createFactoryProvider(
      WorkScheduleController_Factory delegateFactory) {
    return InstanceFactory.create(new WorkScheduleComponent_Injector_Impl(delegateFactory));
  }
}
