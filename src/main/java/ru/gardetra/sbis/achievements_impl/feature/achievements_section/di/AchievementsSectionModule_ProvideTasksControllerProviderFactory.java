/*
 * Delivers a DependencyProvider of TaskCards taken from the module's
 * provideTasksControllerProvider and needs no other dependencies. The static method lets the same
 * call and null check run without an instance of this class.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.tasks.generated.TaskCards;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideTasksControllerProviderFactory implements Factory<DependencyProvider<TaskCards>> {
  private final AchievementsSectionModule module;

  public AchievementsSectionModule_ProvideTasksControllerProviderFactory(
      AchievementsSectionModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<TaskCards> get() {
    // The module is asked again on each call; this class stores only the module it was built with.
    return provideTasksControllerProvider(module);
  }

  public static AchievementsSectionModule_ProvideTasksControllerProviderFactory create(
      AchievementsSectionModule module) {
    return new AchievementsSectionModule_ProvideTasksControllerProviderFactory(module);
  }

  public static DependencyProvider<TaskCards> provideTasksControllerProvider(
      AchievementsSectionModule instance) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksControllerProvider());
  }
}
