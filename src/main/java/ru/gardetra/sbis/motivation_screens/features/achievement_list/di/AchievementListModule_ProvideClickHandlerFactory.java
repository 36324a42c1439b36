/*
 * Produces the AchievementClickHandler for the achievement list, recorded under
 * AchievementListScope. get takes the AchievementListStore from its provider and hands it to the
 * module, so the handler is built around whatever store object that provider returns. The factory
 * keeps no result of its own; getting one instance per scope relies on caching around it.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideClickHandlerFactory implements Factory<AchievementClickHandler> {
  private final AchievementListModule module;

  private final Provider<AchievementListStore> storeProvider;

  public AchievementListModule_ProvideClickHandlerFactory(AchievementListModule module,
      Provider<AchievementListStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public AchievementClickHandler get() {
    // The store is fetched on every get, so if the store provider is unscoped, each handler is
    // built with its own store.
    return provideClickHandler(module, storeProvider.get());
  }

  public static AchievementListModule_ProvideClickHandlerFactory create(
      AchievementListModule module, Provider<AchievementListStore> storeProvider) {
    return new AchievementListModule_ProvideClickHandlerFactory(module, storeProvider);
  }

  public static AchievementClickHandler provideClickHandler(AchievementListModule instance,
      AchievementListStore store) {
    // A null handler from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClickHandler(store));
  }
}
