/*
 * Supplies the AchievementEditInteractor binding by passing an update controller to
 * DiModule.provideAchievementEditUseCase.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController;

/**
 * The scope metadata names AchievementFragmentScope. Per-component caching comes from the
 * DoubleCheck wrapper the component puts around this factory, not from the factory itself.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
public final class DiModule_ProvideAchievementEditUseCaseFactory implements Factory<AchievementEditInteractor> {
  private final DiModule module;

  private final Provider<PivCardUpdateController> controllerProvider;

  public DiModule_ProvideAchievementEditUseCaseFactory(DiModule module,
      Provider<PivCardUpdateController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AchievementEditInteractor get() {
    // Resolves the controller and calls the module on every get(); no caching happens here.
    return provideAchievementEditUseCase(module, controllerProvider.get());
  }

  public static DiModule_ProvideAchievementEditUseCaseFactory create(DiModule module,
      Provider<PivCardUpdateController> controllerProvider) {
    return new DiModule_ProvideAchievementEditUseCaseFactory(module, controllerProvider);
  }

  /**
   * Static path that needs no factory instance. It throws NullPointerException if the module
   * method returns null.
   */
  public static AchievementEditInteractor provideAchievementEditUseCase(DiModule instance,
      PivCardUpdateController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementEditUseCase(controller));
  }
}
