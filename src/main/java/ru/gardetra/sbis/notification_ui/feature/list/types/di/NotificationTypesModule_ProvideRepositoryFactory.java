/*
 * Turns the module's provideRepository method into a Factory so the component can request the
 * repository through a provider chain. The dependency is pulled from its provider at each get and
 * passed to the module, and the scope metadata marks the binding as NotificationTypesScope, which
 * the component honours by caching the result.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.types.di.NotificationTypesScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypesModule_ProvideRepositoryFactory implements Factory<NotificationTypesSettingsRepository> {
  private final NotificationTypesModule module;

  // Held as a provider rather than a value so the dependency is not resolved until a repository is
  // actually requested.
  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationTypesModule_ProvideRepositoryFactory(NotificationTypesModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationTypesSettingsRepository get() {
    // Builds a new repository on every call; the single-instance behaviour comes only from the
    // DoubleCheck wrapper the component applies.
    return provideRepository(module, dependencyProvider.get());
  }

  public static NotificationTypesModule_ProvideRepositoryFactory create(
      NotificationTypesModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationTypesModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  // A null from the module method throws NullPointerException instead of being returned.
  public static NotificationTypesSettingsRepository provideRepository(
      NotificationTypesModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}
