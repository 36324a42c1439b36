/*
 * Exposes DiModule.provideAchievementEditUseCase as a Dagger Factory of AchievementEditInteractor
 * for the reward dialog component. That component caches it with DoubleCheck and passes it to
 * RewardDialogStoreFactory_Factory.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiModule_ProvideAchievementEditUseCaseFactory implements Factory<AchievementEditInteractor> {
  private final DiModule module;

  public DiModule_ProvideAchievementEditUseCaseFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public AchievementEditInteractor get() {
    // Each get() calls the module method again; creation once per component comes only from the
    // caller's DoubleCheck.
    return provideAchievementEditUseCase(module);
  }

  public static DiModule_ProvideAchievementEditUseCaseFactory create(DiModule module) {
    return new DiModule_ProvideAchievementEditUseCaseFactory(module);
  }

  public static AchievementEditInteractor provideAchievementEditUseCase(DiModule instance) {
    // Throws NullPointerException if the module method returns null, so the interactor binding
    // never injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementEditUseCase());
  }
}
