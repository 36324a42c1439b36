/*
 * Supplies a Flow<Unit> bound under a @Named qualifier by calling DiModule.provideCallEditFlow
 * with the AchievementStore taken from its provider. A component can keep an instance and call
 * get(), or it can call the static create and provideCallEditFlow methods directly.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DiModule_ProvideCallEditFlowFactory implements Factory<Flow<Unit>> {
  private final DiModule module;

  private final Provider<AchievementStore> storeProvider;

  public DiModule_ProvideCallEditFlowFactory(DiModule module,
      Provider<AchievementStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  @Nullable
  public Flow<Unit> get() {
    // A store is requested on every call and nothing is cached here, so any reuse of the resulting
    // flow depends on how the component wraps this factory.
    return provideCallEditFlow(module, storeProvider.get());
  }

  public static DiModule_ProvideCallEditFlowFactory create(DiModule module,
      Provider<AchievementStore> storeProvider) {
    return new DiModule_ProvideCallEditFlowFactory(module, storeProvider);
  }

  @Nullable
  public static Flow<Unit> provideCallEditFlow(DiModule instance, AchievementStore store) {
    return instance.provideCallEditFlow(store);
  }
}
