/*
 * Supplies a FilterProvider of PivShortFilter for the achievement list, recorded under
 * AchievementListScope. It passes the AchievementListStore from its provider to the module. That
 * store is whatever the store provider returns at get time, the same source the click and event
 * handler factories draw on.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.PivShortFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideFilterProviderFactory implements Factory<FilterProvider<PivShortFilter>> {
  private final AchievementListModule module;

  private final Provider<AchievementListStore> storeProvider;

  public AchievementListModule_ProvideFilterProviderFactory(AchievementListModule module,
      Provider<AchievementListStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilterProvider<PivShortFilter> get() {
    // Each call asks the module again; no filter provider is kept here.
    return provideFilterProvider(module, storeProvider.get());
  }

  public static AchievementListModule_ProvideFilterProviderFactory create(
      AchievementListModule module, Provider<AchievementListStore> storeProvider) {
    return new AchievementListModule_ProvideFilterProviderFactory(module, storeProvider);
  }

  public static FilterProvider<PivShortFilter> provideFilterProvider(AchievementListModule instance,
      AchievementListStore store) {
    // NullPointerException if the module's result is null, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterProvider(store));
  }
}
