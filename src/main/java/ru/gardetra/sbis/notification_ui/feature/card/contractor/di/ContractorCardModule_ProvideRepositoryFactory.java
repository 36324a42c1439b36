/*
 * Adapts the module's provideRepository method into a Factory for NotificationRepository. get
 * fetches the NotificationDependency, calls the module method through the static provideRepository
 * and throws NullPointerException if the module yields null.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.di.ContractorCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ContractorCardModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final ContractorCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public ContractorCardModule_ProvideRepositoryFactory(ContractorCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ContractorCardModule_ProvideRepositoryFactory create(ContractorCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new ContractorCardModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  /**
   * Callers may invoke this directly with resolved values. The null check runs here rather than in
   * get, so both paths enforce it.
   */
  public static NotificationRepository provideRepository(ContractorCardModule instance,
      NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }

  @Override
  public NotificationRepository get() {
    // Nothing is cached, so each call reaches the module again. A single repository per component
    // depends on the DoubleCheck wrapper applied in the component.
    return provideRepository(module, dependencyProvider.get());
  }
}
