/*
 * Exposes AchievementNewsSectionReadUseCase to injection by wrapping
 * Module.provideNewsSectionReadUseCase. get() and the static provideNewsSectionReadUseCase share
 * one path: call the module, then null-check the result. The static form serves callers that hold
 * a Module but no factory. Nothing is cached here, so two get() calls return whatever the module
 * returns on each of its two calls.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideNewsSectionReadUseCaseFactory implements Factory<AchievementNewsSectionReadUseCase> {
  private final Module module;

  public Module_ProvideNewsSectionReadUseCaseFactory(Module module) {
    this.module = module;
  }

  @Override
  public AchievementNewsSectionReadUseCase get() {
    return provideNewsSectionReadUseCase(module);
  }

  public static Module_ProvideNewsSectionReadUseCaseFactory create(Module module) {
    return new Module_ProvideNewsSectionReadUseCaseFactory(module);
  }

  public static AchievementNewsSectionReadUseCase provideNewsSectionReadUseCase(Module instance) {
    // The null check turns a null from the module into an immediate NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsSectionReadUseCase());
  }
}
