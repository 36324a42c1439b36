/*
 * Builds the RatingDetailsStore from a RatingDetailsStoreFactory and the RatingDetailsFragment
 * through RatingDetailsModule.provideStore. Both dependencies are resolved on each get() call
 * before the module runs, and a null store is rejected. Other factories, such as the one that
 * builds the mapper, receive this store through their own providers.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideStoreFactory implements Factory<RatingDetailsStore> {
  private final RatingDetailsModule module;

  private final Provider<RatingDetailsStoreFactory> storeFactoryProvider;

  // The fragment is resolved anew on each get() call; this factory keeps no reference to a
  // fragment instance between calls.
  private final Provider<RatingDetailsFragment> fragmentProvider;

  public RatingDetailsModule_ProvideStoreFactory(RatingDetailsModule module,
      Provider<RatingDetailsStoreFactory> storeFactoryProvider,
      Provider<RatingDetailsFragment> fragmentProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Java evaluates the arguments left to right, so the store factory is resolved before the
  // fragment; both exist before provideStore is entered.
  @Override
  public RatingDetailsStore get() {
    return provideStore(module, storeFactoryProvider.get(), fragmentProvider.get());
  }

  public static RatingDetailsModule_ProvideStoreFactory create(RatingDetailsModule module,
      Provider<RatingDetailsStoreFactory> storeFactoryProvider,
      Provider<RatingDetailsFragment> fragmentProvider) {
    return new RatingDetailsModule_ProvideStoreFactory(module, storeFactoryProvider, fragmentProvider);
  }

  // Static form that takes resolved arguments; a null return from the module ends in a
  // NullPointerException from checkNotNullFromProvides.
  public static RatingDetailsStore provideStore(RatingDetailsModule instance,
      RatingDetailsStoreFactory storeFactory, RatingDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(storeFactory, fragment));
  }
}
