/*
 * Supplies NotificationFilterRepository by handing a NotificationDependency, fetched from its
 * provider, to the module's provideFilterRepository. The binding is marked NotificationListScope
 * and the component wraps it in DoubleCheck, so the dependency is read and the repository built
 * once per component.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideFilterRepositoryFactory implements Factory<NotificationFilterRepository> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideFilterRepositoryFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // Fetches the dependency on every call; in the component, that provider re-reads the singleton
  // component each time and throws if it returns null.
  @Override
  public NotificationFilterRepository get() {
    return provideFilterRepository(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideFilterRepositoryFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideFilterRepositoryFactory(module, dependencyProvider);
  }

  // A null returned by the module method is turned into a NullPointerException here.
  public static NotificationFilterRepository provideFilterRepository(
      NotificationListModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(dependency));
  }
}
