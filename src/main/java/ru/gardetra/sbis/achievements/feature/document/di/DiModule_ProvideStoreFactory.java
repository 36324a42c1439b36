/*
 * Creates the AchievementStore by giving DiModule.provideStore the hosting BaseFragment and an
 * AchievementStoreFactory. The intent-handler factory and both Flow<Unit> factories take an
 * AchievementStore as input.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStoreFactory;
import ru.gardetra.sbis.base_components.BaseFragment;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideStoreFactory implements Factory<AchievementStore> {
  private final DiModule module;

  private final Provider<BaseFragment> fragmentProvider;

  private final Provider<AchievementStoreFactory> storeFactoryProvider;

  public DiModule_ProvideStoreFactory(DiModule module, Provider<BaseFragment> fragmentProvider,
      Provider<AchievementStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AchievementStore get() {
    // The fragment and then the store factory are fetched on every call. This class caches neither
    // of them, nor the store it returns.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static DiModule_ProvideStoreFactory create(DiModule module,
      Provider<BaseFragment> fragmentProvider, Provider<AchievementStoreFactory> storeFactoryProvider) {
    return new DiModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static AchievementStore provideStore(DiModule instance, BaseFragment fragment,
      AchievementStoreFactory storeFactory) {
    // A null store from the module throws here, so the factories that consume an AchievementStore
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
