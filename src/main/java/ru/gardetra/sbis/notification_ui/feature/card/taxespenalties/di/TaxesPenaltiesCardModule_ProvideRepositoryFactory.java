/*
 * Supplies a NotificationRepository for the taxes-and-penalties scope. get() resolves a
 * NotificationDependency and hands it to the module's provideRepository. The static
 * provideRepository makes that call directly, and both paths reject a null result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.TaxesPenaltiesCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxesPenaltiesCardModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final TaxesPenaltiesCardModule module;

  // Not resolved at construction; the dependency is fetched only inside get().
  private final Provider<NotificationDependency> dependencyProvider;

  public TaxesPenaltiesCardModule_ProvideRepositoryFactory(TaxesPenaltiesCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each call builds through the module again; this class keeps no instance, so sharing depends
    // on a caching wrapper.
    return provideRepository(module, dependencyProvider.get());
  }

  public static TaxesPenaltiesCardModule_ProvideRepositoryFactory create(
      TaxesPenaltiesCardModule module, Provider<NotificationDependency> dependencyProvider) {
    return new TaxesPenaltiesCardModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  public static NotificationRepository provideRepository(TaxesPenaltiesCardModule instance,
      NotificationDependency dependency) {
    // Throws a NullPointerException when the module returns null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}
