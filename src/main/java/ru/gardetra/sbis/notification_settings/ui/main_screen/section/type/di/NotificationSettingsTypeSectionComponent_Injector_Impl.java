/*
 * Implements the injector by forwarding the fragment to the controller factory, which supplies
 * every other controller dependency. Both create methods wrap one injector in an InstanceFactory,
 * so every get on the returned provider yields that same injector. They differ only in the
 * Provider type they return.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController_Factory;

/**
 * Создаёт контроллер для фрагмента; остальные зависимости контроллера даёт компонент.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionComponent_Injector_Impl implements NotificationSettingsTypeSectionComponent.Injector {
  // Its providers are read anew on each inject, so scoped values are shared between controllers
  // while unscoped ones are rebuilt.
  private final NotificationSettingsTypeSectionController_Factory delegateFactory;

  public NotificationSettingsTypeSectionComponent_Injector_Impl(NotificationSettingsTypeSectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<NotificationSettingsTypeSectionComponent.Injector> create(NotificationSettingsTypeSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsTypeSectionComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationSettingsTypeSectionComponent.Injector> createFactoryProvider(
      NotificationSettingsTypeSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsTypeSectionComponent_Injector_Impl(delegateFactory));
  }

  @Override
  public NotificationSettingsTypeSectionController inject(Fragment fragmentParam) {
    // Each call builds a new controller for the given fragment; nothing is cached here.
    return delegateFactory.get(fragmentParam);
  }
}
