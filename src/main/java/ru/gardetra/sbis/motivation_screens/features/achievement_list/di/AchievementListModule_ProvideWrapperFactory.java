/*
 * Supplies AchievementListWrapper, built by AchievementListModule.provideWrapper from a
 * PivShortCollectionProvider and a FilterProvider for PivShortFilter. Both inputs are looked up
 * only when get runs. The module is asked for a new wrapper on every call, since this class stores
 * none.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider;
import ru.gardetra.sbis.motivation.generated.PivShortFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListWrapper;

/**
 * Фабрика для создания компоненты wrapper.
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
public final class AchievementListModule_ProvideWrapperFactory implements Factory<AchievementListWrapper> {
  private final AchievementListModule module;

  // Despite its name, this field is a Provider of the PivShortCollectionProvider, so get unwraps
  // one level before the module sees the value.
  private final Provider<PivShortCollectionProvider> collectionProvider;

  // Likewise a Provider wrapping the FilterProvider, unwrapped in get before the value is passed
  // on.
  private final Provider<FilterProvider<PivShortFilter>> filterProvider;

  public AchievementListModule_ProvideWrapperFactory(AchievementListModule module,
      Provider<PivShortCollectionProvider> collectionProvider,
      Provider<FilterProvider<PivShortFilter>> filterProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public AchievementListWrapper get() {
    // The collection provider is resolved before the filter provider, matching the order of the
    // module method's parameters.
    return provideWrapper(module, collectionProvider.get(), filterProvider.get());
  }

  public static AchievementListModule_ProvideWrapperFactory create(AchievementListModule module,
      Provider<PivShortCollectionProvider> collectionProvider,
      Provider<FilterProvider<PivShortFilter>> filterProvider) {
    return new AchievementListModule_ProvideWrapperFactory(module, collectionProvider, filterProvider);
  }

  public static AchievementListWrapper provideWrapper(AchievementListModule instance,
      PivShortCollectionProvider collectionProvider,
      FilterProvider<PivShortFilter> filterProvider) {
    // NullPointerException is thrown if provideWrapper returns null, so no null wrapper leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapper(collectionProvider, filterProvider));
  }
}
