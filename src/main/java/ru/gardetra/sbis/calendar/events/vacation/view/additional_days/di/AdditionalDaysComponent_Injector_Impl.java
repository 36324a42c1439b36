/*
 * Adapts a controller factory to AdditionalDaysComponent.Injector, so that injecting a fragment
 * builds its AdditionalDaysController from the fragment plus the factory's other dependencies.
 * Both static creators wrap one new injector in an InstanceFactory, which returns that same
 * instance on every get.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.AdditionalDaysFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysController;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysController_Factory;

@DaggerGenerated
public final class AdditionalDaysComponent_Injector_Impl implements AdditionalDaysComponent.Injector {
  private final AdditionalDaysController_Factory delegateFactory;

  public AdditionalDaysComponent_Injector_Impl(AdditionalDaysController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdditionalDaysController inject(AdditionalDaysFragment fragment) {
    // The fragment is the only per-call input; the delegate factory supplies the rest.
    return delegateFactory.get(fragment);
  }

  public static Provider<AdditionalDaysComponent.Injector> create(
      AdditionalDaysController_Factory delegateFactory) {
    return InstanceFactory.create(new AdditionalDaysComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider, the form the component's initialize
   * expects.
   */
  public static dagger.internal.Provider<AdditionalDaysComponent.Injector> createFactoryProvider(
      AdditionalDaysController_Factory delegateFactory) {
    return InstanceFactory.create(new AdditionalDaysComponent_Injector_Impl(delegateFactory));
  }
}
