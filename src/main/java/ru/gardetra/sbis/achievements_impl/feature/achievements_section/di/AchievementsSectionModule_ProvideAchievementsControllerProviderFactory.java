/*
 * Exposes the module's provideAchievementsControllerProvider result, a DependencyProvider of
 * PivDocumentController, as a Dagger binding. get() delegates through the static method, which
 * asks the held module and rejects a null answer.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideAchievementsControllerProviderFactory implements Factory<DependencyProvider<PivDocumentController>> {
  /**
   * The module instance given at construction; every get() calls into this same object.
   */
  private final AchievementsSectionModule module;

  public AchievementsSectionModule_ProvideAchievementsControllerProviderFactory(
      AchievementsSectionModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PivDocumentController> get() {
    return provideAchievementsControllerProvider(module);
  }

  public static AchievementsSectionModule_ProvideAchievementsControllerProviderFactory create(
      AchievementsSectionModule module) {
    return new AchievementsSectionModule_ProvideAchievementsControllerProviderFactory(module);
  }

  public static DependencyProvider<PivDocumentController> provideAchievementsControllerProvider(
      AchievementsSectionModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise passes the value back unchanged, so callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementsControllerProvider());
  }
}
