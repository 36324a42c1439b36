/*
 * Supplies the NotificationFilterCommand for the notification list by passing the
 * NotificationDependency to the module's provideNotificationFilterCommand. create builds the
 * factory from the module and a dependency provider. Each get() resolves the dependency afresh and
 * delegates to the static helper, which refuses a null result. Nothing is cached in the factory
 * itself.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.command.NotificationFilterCommand;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationFilterCommandFactory implements Factory<NotificationFilterCommand> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideNotificationFilterCommandFactory(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationFilterCommand get() {
    // The dependency is fetched on each call, so the binding behind dependencyProvider decides
    // whether the same instance is reused.
    return provideNotificationFilterCommand(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideNotificationFilterCommandFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideNotificationFilterCommandFactory(module, dependencyProvider);
  }

  public static NotificationFilterCommand provideNotificationFilterCommand(
      NotificationListModule instance, NotificationDependency dependency) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFilterCommand(dependency));
  }
}
