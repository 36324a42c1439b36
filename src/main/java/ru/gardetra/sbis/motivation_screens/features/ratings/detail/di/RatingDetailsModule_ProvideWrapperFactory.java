/*
 * Builds the RatingDetailsWrapper from a RatingDetailsCollectionProvider and a filter through
 * RatingDetailsModule.provideWrapper. The filter type here is the one from the feature's data
 * package, not the RatingDetailsFilter in the motivation.generated package used by the list
 * view-model. Both inputs are resolved on each get() call, and a null wrapper is rejected. The
 * list-holder factory takes the wrapper as a Provider, so this code runs only when that path asks
 * for it.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsWrapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideWrapperFactory implements Factory<RatingDetailsWrapper> {
  private final RatingDetailsModule module;

  private final Provider<RatingDetailsCollectionProvider> collectionProvider;

  // Typed with the data-package RatingDetailsFilter; the two same-named filter types are distinct
  // classes and cannot be swapped.
  private final Provider<RatingDetailsFilter> filterProvider;

  public RatingDetailsModule_ProvideWrapperFactory(RatingDetailsModule module,
      Provider<RatingDetailsCollectionProvider> collectionProvider,
      Provider<RatingDetailsFilter> filterProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.filterProvider = filterProvider;
  }

  // The collection provider is resolved before the filter, in argument order, and both are
  // resolved before provideWrapper runs.
  @Override
  public RatingDetailsWrapper get() {
    return provideWrapper(module, collectionProvider.get(), filterProvider.get());
  }

  public static RatingDetailsModule_ProvideWrapperFactory create(RatingDetailsModule module,
      Provider<RatingDetailsCollectionProvider> collectionProvider,
      Provider<RatingDetailsFilter> filterProvider) {
    return new RatingDetailsModule_ProvideWrapperFactory(module, collectionProvider, filterProvider);
  }

  // A null wrapper from the module ends in a NullPointerException from checkNotNullFromProvides.
  public static RatingDetailsWrapper provideWrapper(RatingDetailsModule instance,
      RatingDetailsCollectionProvider collectionProvider, RatingDetailsFilter filter) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrapper(collectionProvider, filter));
  }
}
