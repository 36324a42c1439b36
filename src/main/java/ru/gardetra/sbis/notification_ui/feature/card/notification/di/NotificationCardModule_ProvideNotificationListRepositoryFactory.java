/*
 * Turns NotificationCardModule.provideNotificationListRepository into a Factory with one
 * dependency provider as input. The component memoizes it through DoubleCheck, so repository
 * construction sees one list repository per card component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.notification.di.NewNotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideNotificationListRepositoryFactory implements Factory<NotificationListRepository> {
  private final NotificationCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationCardModule_ProvideNotificationListRepositoryFactory(
      NotificationCardModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // Reads the dependency and runs the module method on each call; a dependency provider that
  // throws stops the call here.
  @Override
  public NotificationListRepository get() {
    return provideNotificationListRepository(module, dependencyProvider.get());
  }

  public static NotificationCardModule_ProvideNotificationListRepositoryFactory create(
      NotificationCardModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationCardModule_ProvideNotificationListRepositoryFactory(module, dependencyProvider);
  }

  // Usable without any provider. It rejects a null module result with a NullPointerException, so
  // callers can rely on getting a non-null repository.
  public static NotificationListRepository provideNotificationListRepository(
      NotificationCardModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListRepository(dependency));
  }
}
