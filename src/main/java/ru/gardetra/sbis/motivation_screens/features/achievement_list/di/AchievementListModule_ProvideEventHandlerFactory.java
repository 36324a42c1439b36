/*
 * Supplies the EventHandler for the achievement list, recorded under AchievementListScope. get
 * takes the AchievementListStore from its provider and passes it to the module, which builds the
 * handler around it. It uses the same kind of store provider as the click handler factory, so both
 * handlers reach whatever store instance that provider returns.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.EventHandler;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideEventHandlerFactory implements Factory<EventHandler> {
  private final AchievementListModule module;

  private final Provider<AchievementListStore> storeProvider;

  public AchievementListModule_ProvideEventHandlerFactory(AchievementListModule module,
      Provider<AchievementListStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EventHandler get() {
    // The store is resolved only in get, so creating the factory builds neither a store nor a
    // handler.
    return provideEventHandler(module, storeProvider.get());
  }

  public static AchievementListModule_ProvideEventHandlerFactory create(
      AchievementListModule module, Provider<AchievementListStore> storeProvider) {
    return new AchievementListModule_ProvideEventHandlerFactory(module, storeProvider);
  }

  public static EventHandler provideEventHandler(AchievementListModule instance,
      AchievementListStore store) {
    // Non-null rule: a null handler from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventHandler(store));
  }
}
