/*
 * Supplies the AchievementRouter by calling DiModule.provideRouter, which takes no arguments.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.ui.AchievementRouter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideRouterFactory implements Factory<AchievementRouter> {
  private final DiModule module;

  public DiModule_ProvideRouterFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public AchievementRouter get() {
    return provideRouter(module);
  }

  public static DiModule_ProvideRouterFactory create(DiModule module) {
    return new DiModule_ProvideRouterFactory(module);
  }

  public static AchievementRouter provideRouter(DiModule instance) {
    // checkNotNullFromProvides throws when the module yields null, so an injected router is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
