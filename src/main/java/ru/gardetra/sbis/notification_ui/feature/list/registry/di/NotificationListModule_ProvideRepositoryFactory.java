/*
 * Produces the NotificationListRepository for the list feature by passing a NotificationDependency
 * to NotificationListModule.provideRepository. Only the module and the dependency provider are
 * stored at construction. The dependency is resolved on each get() and then handed to the static
 * provideRepository. That static method is the one path into the module, shared by get() and by
 * direct callers.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideRepositoryFactory implements Factory<NotificationListRepository> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideRepositoryFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // The provider is queried before the module is called, on every request. Repeated calls
  // therefore repeat both steps, and this class caches no repository.
  @Override
  public NotificationListRepository get() {
    return provideRepository(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideRepositoryFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  // A null from the module method becomes a NullPointerException via checkNotNullFromProvides
  // instead of reaching the injection site.
  public static NotificationListRepository provideRepository(NotificationListModule instance,
      NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}
