/*
 * Supplies the achievement list's PivShortCollectionProvider from the module alone, with no other
 * inputs, and records it under AchievementListScope.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideCollectionProviderFactory implements Factory<PivShortCollectionProvider> {
  private final AchievementListModule module;

  public AchievementListModule_ProvideCollectionProviderFactory(AchievementListModule module) {
    this.module = module;
  }

  @Override
  public PivShortCollectionProvider get() {
    // Calls the module anew on each get. Any single per-scope instance must come from a caching
    // wrapper around this factory.
    return provideCollectionProvider(module);
  }

  public static AchievementListModule_ProvideCollectionProviderFactory create(
      AchievementListModule module) {
    return new AchievementListModule_ProvideCollectionProviderFactory(module);
  }

  public static PivShortCollectionProvider provideCollectionProvider(AchievementListModule instance) {
    // A null from the module raises NullPointerException instead of reaching the list.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
