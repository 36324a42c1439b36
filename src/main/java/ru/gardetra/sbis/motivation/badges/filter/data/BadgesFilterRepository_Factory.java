/*
 * Builds BadgesFilterRepository instances for Dagger: get() takes a DependencyProvider of
 * MotivationController from the stored provider and passes it to the repository constructor
 * through newInstance, so each call yields a new repository.
 */
package ru.gardetra.sbis.motivation.badges.filter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesFilterRepository_Factory implements Factory<BadgesFilterRepository> {
  // Resolved again on every get(), so each repository receives whatever this provider returns at
  // that moment.
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  public BadgesFilterRepository_Factory(
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BadgesFilterRepository get() {
    return newInstance(controllerProvider.get());
  }

  public static BadgesFilterRepository_Factory create(
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    return new BadgesFilterRepository_Factory(controllerProvider);
  }

  // Lets a caller that already holds the dependency build a repository without going through a
  // provider.
  public static BadgesFilterRepository newInstance(
      DependencyProvider<MotivationController> controller) {
    return new BadgesFilterRepository(controller);
  }
}
