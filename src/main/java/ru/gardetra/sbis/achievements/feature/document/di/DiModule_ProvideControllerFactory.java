/*
 * Supplies the PivCardController binding by calling DiModule.provideController. That method takes
 * no arguments, so the factory holds only the module instance.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.piv_card.generated.PivCardController;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideControllerFactory implements Factory<PivCardController> {
  private final DiModule module;

  public DiModule_ProvideControllerFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public PivCardController get() {
    return provideController(module);
  }

  public static DiModule_ProvideControllerFactory create(DiModule module) {
    return new DiModule_ProvideControllerFactory(module);
  }

  public static PivCardController provideController(DiModule instance) {
    // checkNotNullFromProvides throws if the module returns null. Callers of get() therefore never
    // receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
