/*
 * Adapts the controller factory to VacationCardComponent.Injector: inject forwards the fragment to
 * the factory's get(fragment) and returns the resulting controller, keeping no state beyond the
 * factory reference.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment;
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardController;
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VacationCardComponent_Injector_Impl implements VacationCardComponent.Injector {
  private final VacationCardController_Factory delegateFactory;

  public VacationCardComponent_Injector_Impl(VacationCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VacationCardController inject(VacationCardFragment fragment) {
    return delegateFactory.get(fragment);
  }

  // Both static helpers wrap a newly built injector in an InstanceFactory and differ only in the
  // Provider type they return; the component uses createFactoryProvider.
  public static Provider<VacationCardComponent.Injector> create(
      VacationCardController_Factory delegateFactory) {
    return InstanceFactory.create(new VacationCardComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VacationCardComponent.Injector> createFactoryProvider(
      VacationCardController_Factory delegateFactory) {
    return InstanceFactory.create(new VacationCardComponent_Injector_Impl(delegateFactory));
  }
}
