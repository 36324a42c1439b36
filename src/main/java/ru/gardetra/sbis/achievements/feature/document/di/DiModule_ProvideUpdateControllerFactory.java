/*
 * Wraps DiModule.provideUpdateController as a Dagger Factory that needs no inputs besides the
 * module; get() and the static helper end in the same module call, so every caller gets a
 * PivCardUpdateController that has passed a null check.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideUpdateControllerFactory implements Factory<PivCardUpdateController> {
  private final DiModule module;

  public DiModule_ProvideUpdateControllerFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public PivCardUpdateController get() {
    return provideUpdateController(module);
  }

  public static DiModule_ProvideUpdateControllerFactory create(DiModule module) {
    return new DiModule_ProvideUpdateControllerFactory(module);
  }

  public static PivCardUpdateController provideUpdateController(DiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches consumers such as the edit use case binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateController());
  }
}
