/*
 * Supplies a PriorityNotificationEventDispatcher, an interface from notification_api, by passing a
 * PriorityNotificationEventManager to the NotificationSingletonModule. get() resolves the manager
 * provider and calls the static providePriorityNotificationEventDispatcher, which forwards to the
 * module and rejects a null result. The manager type is the one the module also returns from
 * provideAuthAccessEventManager, but the provider given here decides which instance is used.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory implements Factory<PriorityNotificationEventDispatcher> {
  private final NotificationSingletonModule module;

  /**
   * Read on every get() and never at construction, so creating the factory does not build a
   * manager.
   */
  private final Provider<PriorityNotificationEventManager> managerProvider;

  public NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PriorityNotificationEventDispatcher get() {
    return providePriorityNotificationEventDispatcher(module, managerProvider.get());
  }

  public static NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory create(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> managerProvider) {
    return new NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(module, managerProvider);
  }

  public static PriorityNotificationEventDispatcher providePriorityNotificationEventDispatcher(
      NotificationSingletonModule instance, PriorityNotificationEventManager manager) {
    // A null dispatcher from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePriorityNotificationEventDispatcher(manager));
  }
}
