/*
 * Turns a Fragment into a new NotificationSettingsController by passing it to the controller
 * factory, which adds the component's other dependencies.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsComponent_Injector_Impl implements NotificationSettingsComponent.Injector {
  private final NotificationSettingsController_Factory delegateFactory;

  public NotificationSettingsComponent_Injector_Impl(NotificationSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Both creators wrap a single injector in a constant provider. They differ only in returning the
  // javax.inject or the dagger.internal Provider type; the screen component uses the latter.
  public static Provider<NotificationSettingsComponent.Injector> create(NotificationSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationSettingsComponent.Injector> createFactoryProvider(
      NotificationSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsComponent_Injector_Impl(delegateFactory));
  }

  @Override
  public NotificationSettingsController inject(Fragment fragmentParam) {
    return delegateFactory.get(fragmentParam);
  }
}
