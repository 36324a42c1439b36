/*
 * Supplies a NotificationEventReadDispatcher built from a NotificationEventReadManager. get()
 * pulls the manager from its provider and passes it, with the held NotificationSingletonModule, to
 * the static provideNotificationEventReadDispatcher. That method calls the module method and
 * rejects a null result. The returned type is the dispatcher from the info_decl package, while the
 * input is the read manager from this module's data package.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notification_ui.data.NotificationEventReadManager;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory implements Factory<NotificationEventReadDispatcher> {
  private final NotificationSingletonModule module;

  /**
   * Queried again on every get(). Whether that yields one shared manager or a new one depends on
   * the provider passed in, not on this class.
   */
  private final Provider<NotificationEventReadManager> notificationEventReadManagerProvider;

  public NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory(
      NotificationSingletonModule module,
      Provider<NotificationEventReadManager> notificationEventReadManagerProvider) {
    this.module = module;
    this.notificationEventReadManagerProvider = notificationEventReadManagerProvider;
  }

  @Override
  public NotificationEventReadDispatcher get() {
    return provideNotificationEventReadDispatcher(module, notificationEventReadManagerProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory create(
      NotificationSingletonModule module,
      Provider<NotificationEventReadManager> notificationEventReadManagerProvider) {
    return new NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory(module, notificationEventReadManagerProvider);
  }

  public static NotificationEventReadDispatcher provideNotificationEventReadDispatcher(
      NotificationSingletonModule instance,
      NotificationEventReadManager notificationEventReadManager) {
    // A null dispatcher from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventReadDispatcher(notificationEventReadManager));
  }
}
