/*
 * Supplies a NotificationRepository for the problem-employee scope by taking a
 * NotificationDependency from its provider and passing it to the module's provideRepository.
 * Components use create to wire it in. The static provideRepository makes the same module call
 * directly and fails fast on a null result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final ProblemEmployeeModule module;

  // Read lazily; the dependency is only resolved when get() runs, not when the factory is created.
  private final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModule_ProvideRepositoryFactory(ProblemEmployeeModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every call asks the provider again and calls the module again, so repeated calls can return
    // different repositories unless a wrapper caches them.
    return provideRepository(module, dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideRepositoryFactory create(ProblemEmployeeModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  public static NotificationRepository provideRepository(ProblemEmployeeModule instance,
      NotificationDependency dependency) {
    // Throws a NullPointerException when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}
