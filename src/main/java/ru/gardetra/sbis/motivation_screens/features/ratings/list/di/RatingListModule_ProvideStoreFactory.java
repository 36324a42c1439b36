/*
 * Supplies the RatingsListStore behind the rating list screen. Each get() resolves the
 * RatingsListFragment and a RatingsListStoreFactory, then RatingListModule.provideStore builds the
 * store from the two. RatingsListStoreFactory is a distinct type from the StoreFactory bound by
 * this module's provideStoreFactory method, and its binding is resolved through
 * storeFactoryProvider.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideStoreFactory implements Factory<RatingsListStore> {
  private final RatingListModule module;

  private final Provider<RatingsListFragment> fragmentProvider;

  private final Provider<RatingsListStoreFactory> storeFactoryProvider;

  public RatingListModule_ProvideStoreFactory(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<RatingsListStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public RatingsListStore get() {
    // Arguments are resolved left to right: the fragment first, then the store factory. Both are
    // fetched anew from their providers on every get() call.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static RatingListModule_ProvideStoreFactory create(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<RatingsListStoreFactory> storeFactoryProvider) {
    return new RatingListModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static RatingsListStore provideStore(RatingListModule instance,
      RatingsListFragment fragment, RatingsListStoreFactory storeFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers can rely on a non-null store.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
