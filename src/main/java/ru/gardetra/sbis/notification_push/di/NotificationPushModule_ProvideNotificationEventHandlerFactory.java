/*
 * Turns the module's event handler method into a Dagger Factory. get pulls the push dependency and
 * the notification lifecycle tracker from its providers and hands them to the static provide
 * method, which calls the module and rejects null. No result is kept here; in the component the
 * tracker provider passed in is cached, so every handler built gets the same tracker, and the
 * handler provider is cached too.
 */
package ru.gardetra.sbis.notification_push.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_push.NotificationEventHandler;
import ru.gardetra.sbis.notification_push.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_push.di.PushNotificationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPushModule_ProvideNotificationEventHandlerFactory implements Factory<NotificationEventHandler> {
  private final NotificationPushModule module;

  private final Provider<NotificationPushDependency> dependencyProvider;

  private final Provider<NotificationLifecycleTracker> lifecycleTrackerProvider;

  public NotificationPushModule_ProvideNotificationEventHandlerFactory(
      NotificationPushModule module, Provider<NotificationPushDependency> dependencyProvider,
      Provider<NotificationLifecycleTracker> lifecycleTrackerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
  }

  @Override
  public NotificationEventHandler get() {
    // Calling get on the tracker provider may first build the tracker, and with it the helper and
    // the app lifecycle lookup, before the handler itself is made.
    return provideNotificationEventHandler(module, dependencyProvider.get(), lifecycleTrackerProvider.get());
  }

  public static NotificationPushModule_ProvideNotificationEventHandlerFactory create(
      NotificationPushModule module, Provider<NotificationPushDependency> dependencyProvider,
      Provider<NotificationLifecycleTracker> lifecycleTrackerProvider) {
    return new NotificationPushModule_ProvideNotificationEventHandlerFactory(module, dependencyProvider, lifecycleTrackerProvider);
  }

  public static NotificationEventHandler provideNotificationEventHandler(
      NotificationPushModule instance, NotificationPushDependency dependency,
      NotificationLifecycleTracker lifecycleTracker) {
    // A null from the module fails here with a NullPointerException, so callers never receive a
    // null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventHandler(dependency, lifecycleTracker));
  }
}
