/*
 * Supplies the AchievementListStore by passing the screen's fragment and an
 * AchievementListStoreFactory to AchievementListModule.provideStore. Both inputs come from
 * providers stored at construction, and they are read only when get runs, so the graph must be
 * able to supply the fragment by then. Nothing is cached here, so the scope named in the metadata
 * annotation has to be enforced by the caller that wraps this factory.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStoreFactory;

/**
 * Фабрика для создания компоненты store.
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
public final class AchievementListModule_ProvideStoreFactory implements Factory<AchievementListStore> {
  private final AchievementListModule module;

  private final Provider<AchievementListFragment> fragmentProvider;

  private final Provider<AchievementListStoreFactory> storeFactoryProvider;

  public AchievementListModule_ProvideStoreFactory(AchievementListModule module,
      Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AchievementListStore get() {
    // The fragment is fetched before the store factory, in the module method's parameter order,
    // and each get builds a store from whatever the providers return at that moment.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static AchievementListModule_ProvideStoreFactory create(AchievementListModule module,
      Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListStoreFactory> storeFactoryProvider) {
    return new AchievementListModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static AchievementListStore provideStore(AchievementListModule instance,
      AchievementListFragment fragment, AchievementListStoreFactory storeFactory) {
    // A null from provideStore becomes a NullPointerException here instead of being handed on to
    // anything that depends on the store.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
