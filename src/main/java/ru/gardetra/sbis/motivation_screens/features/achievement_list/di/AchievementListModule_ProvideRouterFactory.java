/*
 * Supplies an AchievementListRouter by passing ResultKeys from its provider to
 * AchievementListModule.provideRouter. A caller builds this factory through create or the
 * constructor, and each get call then resolves ResultKeys and asks the module for a router. The
 * factory keeps no instance of its own, so any one-per-scope reuse has to come from whatever wraps
 * it.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListRouter;

/**
 * Фабрика для создания компоненты роутера.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideRouterFactory implements Factory<AchievementListRouter> {
  private final AchievementListModule module;

  private final Provider<ResultKeys> resultKeysProvider;

  public AchievementListModule_ProvideRouterFactory(AchievementListModule module,
      Provider<ResultKeys> resultKeysProvider) {
    this.module = module;
    this.resultKeysProvider = resultKeysProvider;
  }

  @Override
  public AchievementListRouter get() {
    // ResultKeys is fetched on every call rather than at construction, so the dependency is
    // resolved lazily and anew each time.
    return provideRouter(module, resultKeysProvider.get());
  }

  public static AchievementListModule_ProvideRouterFactory create(AchievementListModule module,
      Provider<ResultKeys> resultKeysProvider) {
    return new AchievementListModule_ProvideRouterFactory(module, resultKeysProvider);
  }

  public static AchievementListRouter provideRouter(AchievementListModule instance,
      ResultKeys resultKeys) {
    // Throws NullPointerException if the module returns null, so this static shortcut applies the
    // same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(resultKeys));
  }
}
