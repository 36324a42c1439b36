/*
 * Turns the controller factory into the component's Injector: inject(fragment) passes the fragment
 * to NotifyIntervalController_Factory.get() and returns the controller it builds. Both static
 * methods wrap one new instance in InstanceFactory, so the resulting provider always returns that
 * same Injector; they differ only in returning javax.inject.Provider or Dagger's own Provider
 * type, and the component uses createFactoryProvider().
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalController;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalSettingsComponent_Injector_Impl implements NotifyIntervalSettingsComponent.Injector {
  private final NotifyIntervalController_Factory delegateFactory;

  public NotifyIntervalSettingsComponent_Injector_Impl(NotifyIntervalController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotifyIntervalController inject(Fragment fragment) {
    // The fragment is the runtime argument the controller needs beyond what the graph supplies.
    return delegateFactory.get(fragment);
  }

  public static Provider<NotifyIntervalSettingsComponent.Injector> create(
      NotifyIntervalController_Factory delegateFactory) {
    return InstanceFactory.create(new NotifyIntervalSettingsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotifyIntervalSettingsComponent.Injector> createFactoryProvider(
      NotifyIntervalController_Factory delegateFactory) {
    return InstanceFactory.create(new NotifyIntervalSettingsComponent_Injector_Impl(delegateFactory));
  }
}
