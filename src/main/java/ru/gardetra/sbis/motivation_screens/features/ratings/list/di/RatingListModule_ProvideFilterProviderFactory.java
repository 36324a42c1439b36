/*
 * Supplies the rating list's FilterProvider<RatingListFilter> by handing a RatingsListStore to the
 * module's provideFilterProvider. get() resolves the store first and then calls the static method,
 * which throws if the module returns null.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.RatingListFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingListModule_ProvideFilterProviderFactory implements Factory<FilterProvider<RatingListFilter>> {
  private final RatingListModule module;

  private final Provider<RatingsListStore> storeProvider;

  public RatingListModule_ProvideFilterProviderFactory(RatingListModule module,
      Provider<RatingsListStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilterProvider<RatingListFilter> get() {
    // The store is fetched on every get(). In the list component that store provider is cached, so
    // the filter provider is built from the single store the screen uses.
    return provideFilterProvider(module, storeProvider.get());
  }

  public static RatingListModule_ProvideFilterProviderFactory create(RatingListModule module,
      Provider<RatingsListStore> storeProvider) {
    return new RatingListModule_ProvideFilterProviderFactory(module, storeProvider);
  }

  public static FilterProvider<RatingListFilter> provideFilterProvider(RatingListModule instance,
      RatingsListStore store) {
    // The caller must already have resolved the store, so static callers can pass one in directly
    // without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterProvider(store));
  }
}
