/*
 * Builds a NotificationEventHandler from a Context, a NotificationDependency, a
 * NotificationEventReadManager, a PriorityNotificationEventManager and a
 * NotificationAsyncUpdateHelper. On every get() the five Provider fields are resolved, and their
 * results are handed with the held NotificationSingletonModule to the static
 * provideNotificationEventHandler. That method calls the module method of the same name and
 * rejects a null result. Nothing is stored here, so each get() queries all five providers and the
 * module again.
 */
package ru.gardetra.sbis.notification_ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.NotificationEventHandler;
import ru.gardetra.sbis.notification_ui.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventHandlerFactory implements Factory<NotificationEventHandler> {
  private final NotificationSingletonModule module;

  /**
   * Providers are held instead of values, so no dependency is fetched when the factory is
   * constructed, only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationEventReadManager> notificationEventReadManagerProvider;

  private final Provider<PriorityNotificationEventManager> priorityEventManagerProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  public NotificationSingletonModule_ProvideNotificationEventHandlerFactory(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationEventReadManager> notificationEventReadManagerProvider,
      Provider<PriorityNotificationEventManager> priorityEventManagerProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.notificationEventReadManagerProvider = notificationEventReadManagerProvider;
    this.priorityEventManagerProvider = priorityEventManagerProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public NotificationEventHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // dependency, read manager, priority manager, update helper. Only then does the module method
    // run. An exception from any provider ends the call before the module is reached.
    return provideNotificationEventHandler(module, contextProvider.get(), dependencyProvider.get(), notificationEventReadManagerProvider.get(), priorityEventManagerProvider.get(), updateHelperProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same six arguments in the same order.
   */
  public static NotificationSingletonModule_ProvideNotificationEventHandlerFactory create(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationEventReadManager> notificationEventReadManagerProvider,
      Provider<PriorityNotificationEventManager> priorityEventManagerProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    return new NotificationSingletonModule_ProvideNotificationEventHandlerFactory(module, contextProvider, dependencyProvider, notificationEventReadManagerProvider, priorityEventManagerProvider, updateHelperProvider);
  }

  public static NotificationEventHandler provideNotificationEventHandler(
      NotificationSingletonModule instance, Context context, NotificationDependency dependency,
      NotificationEventReadManager notificationEventReadManager,
      PriorityNotificationEventManager priorityEventManager,
      NotificationAsyncUpdateHelper updateHelper) {
    // A null handler from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventHandler(context, dependency, notificationEventReadManager, priorityEventManager, updateHelper));
  }
}
