/*
 * Implements the settings component's Injector by handing each fragment to the controller factory,
 * which returns a controller for that fragment. Each static method wraps one new injector in an
 * InstanceFactory, so the provider it returns gives out that same injector on every get(). The two
 * methods differ only in their declared Provider type: javax.inject for create and dagger.internal
 * for createFactoryProvider.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsController;
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsController_Factory;

@DaggerGenerated
public final class CalendarSettingsComponent_Injector_Impl implements CalendarSettingsComponent.Injector {
  private final CalendarSettingsController_Factory delegateFactory;

  public CalendarSettingsComponent_Injector_Impl(CalendarSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarSettingsController inject(CalendarSettingsFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarSettingsComponent.Injector> create(
      CalendarSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarSettingsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarSettingsComponent.Injector> createFactoryProvider(
      CalendarSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarSettingsComponent_Injector_Impl(delegateFactory));
  }
}
