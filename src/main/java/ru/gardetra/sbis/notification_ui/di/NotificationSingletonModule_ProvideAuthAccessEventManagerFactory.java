/*
 * Supplies a PriorityNotificationEventManager as a Dagger Factory. get() passes the held
 * NotificationSingletonModule to the static provideAuthAccessEventManager, which calls the module
 * method of that name and rejects a null result. The factory stores no instance between calls, so
 * each get() asks the module again.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideAuthAccessEventManagerFactory implements Factory<PriorityNotificationEventManager> {
  private final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideAuthAccessEventManagerFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public PriorityNotificationEventManager get() {
    return provideAuthAccessEventManager(module);
  }

  public static NotificationSingletonModule_ProvideAuthAccessEventManagerFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideAuthAccessEventManagerFactory(module);
  }

  public static PriorityNotificationEventManager provideAuthAccessEventManager(
      NotificationSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAccessEventManager());
  }
}
