/*
 * Supplies the NotificationEventReadManager, which needs no inputs besides the held
 * NotificationSingletonModule. get() hands the module to the static
 * provideNotificationEventReadManager, which calls the module and rejects a null result. No
 * instance is kept, so each get() yields whatever the module returns on that call.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_ui.data.NotificationEventReadManager;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventReadManagerFactory implements Factory<NotificationEventReadManager> {
  private final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideNotificationEventReadManagerFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public NotificationEventReadManager get() {
    return provideNotificationEventReadManager(module);
  }

  public static NotificationSingletonModule_ProvideNotificationEventReadManagerFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideNotificationEventReadManagerFactory(module);
  }

  public static NotificationEventReadManager provideNotificationEventReadManager(
      NotificationSingletonModule instance) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventReadManager());
  }
}
