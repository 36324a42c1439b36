/*
 * Builds the BadgeRepository from the controller wrapper through the module's
 * provideRepository$motivation_release. get() reads the controller from its provider only at call
 * time, so the controller binding must be resolvable when the first repository is requested. The
 * static method then calls the module and rejects null. Its output feeds the list command factory.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.badges.actual.data.BadgeRepository;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeListModule_ProvideRepository$motivation_releaseFactory implements Factory<BadgeRepository> {
  private final ActualBadgeListModule module;

  // In the component this is the cached controller provider, so each repository built here
  // receives the same DependencyProvider instance.
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  public ActualBadgeListModule_ProvideRepository$motivation_releaseFactory(
      ActualBadgeListModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BadgeRepository get() {
    return provideRepository$motivation_release(module, controllerProvider.get());
  }

  public static ActualBadgeListModule_ProvideRepository$motivation_releaseFactory create(
      ActualBadgeListModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    return new ActualBadgeListModule_ProvideRepository$motivation_releaseFactory(module, controllerProvider);
  }

  public static BadgeRepository provideRepository$motivation_release(
      ActualBadgeListModule instance, DependencyProvider<MotivationController> controller) {
    // Throws NullPointerException if the module returns null, so the list command never receives a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$motivation_release(controller));
  }
}
