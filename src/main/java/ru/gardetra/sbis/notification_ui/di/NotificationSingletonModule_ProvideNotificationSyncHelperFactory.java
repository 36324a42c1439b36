/*
 * Supplies a NotificationSyncHelper from the notification_api package, which the
 * NotificationSingletonModule builds from a NotificationDependency. get() resolves the dependency
 * provider first, then calls the static provideNotificationSyncHelper. That method forwards to the
 * module and rejects a null result.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationSyncHelperFactory implements Factory<NotificationSyncHelper> {
  private final NotificationSingletonModule module;

  /**
   * Resolved on each get() call, so the helper is built from whatever dependency the provider
   * returns at that moment.
   */
  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationSingletonModule_ProvideNotificationSyncHelperFactory(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationSyncHelper get() {
    return provideNotificationSyncHelper(module, dependencyProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationSyncHelperFactory create(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationSingletonModule_ProvideNotificationSyncHelperFactory(module, dependencyProvider);
  }

  public static NotificationSyncHelper provideNotificationSyncHelper(
      NotificationSingletonModule instance, NotificationDependency dependency) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSyncHelper(dependency));
  }
}
