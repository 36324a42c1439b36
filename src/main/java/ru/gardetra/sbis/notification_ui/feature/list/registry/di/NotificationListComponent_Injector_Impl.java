/*
 * Adapts NotificationListController_Factory to the NotificationListComponent.Injector interface,
 * turning an owner fragment into a controller by delegating each inject call to the factory's get.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListController;
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListComponent_Injector_Impl implements NotificationListComponent.Injector {
  private final NotificationListController_Factory delegateFactory;

  public NotificationListComponent_Injector_Impl(NotificationListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Creates a new controller on every call; the owner is passed straight through.
  @Override
  public NotificationListController inject(Fragment owner) {
    return delegateFactory.get(owner);
  }

  // Wraps one new Injector in an InstanceFactory, so repeated get calls on the result return that
  // same Injector.
  public static Provider<NotificationListComponent.Injector> create(
      NotificationListController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListComponent_Injector_Impl(delegateFactory));
  }

  // Builds the same object as create, but typed as dagger.internal.Provider, the form
  // DaggerNotificationListComponent stores.
  public static dagger.internal.Provider<NotificationListComponent.Injector> createFactoryProvider(
      NotificationListController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListComponent_Injector_Impl(delegateFactory));
  }
}
