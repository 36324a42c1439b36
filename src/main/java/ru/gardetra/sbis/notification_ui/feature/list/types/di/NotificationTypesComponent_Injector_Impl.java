/*
 * Adapts the controller factory to the component's Injector interface so a fragment can obtain its
 * controller by passing itself. It holds no state beyond that factory, and both static creators
 * wrap one new instance in a fixed provider.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.NotificationTypesController;
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.NotificationTypesController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypesComponent_Injector_Impl implements NotificationTypesComponent.Injector {
  private final NotificationTypesController_Factory delegateFactory;

  public NotificationTypesComponent_Injector_Impl(NotificationTypesController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call builds a new controller bound to the given fragment; nothing is cached here.
  @Override
  public NotificationTypesController inject(Fragment owner) {
    return delegateFactory.get(owner);
  }

  public static Provider<NotificationTypesComponent.Injector> create(
      NotificationTypesController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationTypesComponent_Injector_Impl(delegateFactory));
  }

  // Same instance as create, but typed as Dagger's internal Provider so the component can store it
  // in its own fields.
  public static dagger.internal.Provider<NotificationTypesComponent.Injector> createFactoryProvider(
      NotificationTypesController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationTypesComponent_Injector_Impl(delegateFactory));
  }
}
