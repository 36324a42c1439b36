/*
 * Turns NotificationCardModule.provideNotificationEventManager into a Factory. The only input is a
 * dependency provider, read on every get. The card component wraps this factory in DoubleCheck, so
 * each component keeps one event manager.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.notification.di.NewNotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final NotificationCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationCardModule_ProvideNotificationEventManagerFactory(
      NotificationCardModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // Not cached: every call fetches the dependency again and asks the module for another event
  // manager.
  @Override
  public NotificationEventManager get() {
    return provideNotificationEventManager(module, dependencyProvider.get());
  }

  public static NotificationCardModule_ProvideNotificationEventManagerFactory create(
      NotificationCardModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationCardModule_ProvideNotificationEventManagerFactory(module, dependencyProvider);
  }

  // Calls the module directly, with no providers involved. A null return from the module becomes a
  // NullPointerException instead of being handed to the repository.
  public static NotificationEventManager provideNotificationEventManager(
      NotificationCardModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventManager(dependency));
  }
}
