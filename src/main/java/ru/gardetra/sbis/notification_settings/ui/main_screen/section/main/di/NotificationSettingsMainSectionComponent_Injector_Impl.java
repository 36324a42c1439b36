/*
 * Implements the assisted injector by delegating to the controller factory, which combines the
 * fragment passed to inject with dependencies resolved from the component. Both static creators
 * wrap one new instance in an InstanceFactory, so the component holds a provider that returns that
 * same injector on every get.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController_Factory;

/**
 * Создаёт контроллер для фрагмента; остальные зависимости контроллера даёт компонент.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionComponent_Injector_Impl implements NotificationSettingsMainSectionComponent.Injector {
  // Controller factory holding the component's providers for the view factory, store factory and
  // router.
  private final NotificationSettingsMainSectionController_Factory delegateFactory;

  public NotificationSettingsMainSectionComponent_Injector_Impl(NotificationSettingsMainSectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns the injector as a javax.inject.Provider.
  public static Provider<NotificationSettingsMainSectionComponent.Injector> create(NotificationSettingsMainSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsMainSectionComponent_Injector_Impl(delegateFactory));
  }

  // Builds the same wrapped instance as create; only the returned Provider type differs.
  public static dagger.internal.Provider<NotificationSettingsMainSectionComponent.Injector> createFactoryProvider(
      NotificationSettingsMainSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsMainSectionComponent_Injector_Impl(delegateFactory));
  }

  @Override
  public NotificationSettingsMainSectionController inject(Fragment fragmentParam) {
    // Each call builds a new controller for the given fragment; nothing is cached here.
    return delegateFactory.get(fragmentParam);
  }
}
