/*
 * Creates a RatingListWrapper for dependency injection from the rating list's collection provider
 * and a filter provider for RatingListFilter. get() resolves both providers at call time and
 * passes them to newInstance. This class has no scope, so each get() makes a new wrapper.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider;
import ru.gardetra.sbis.motivation.generated.RatingListFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingListWrapper_Factory implements Factory<RatingListWrapper> {
  private final Provider<RatingListCollectionProvider> collectionProvider;

  private final Provider<FilterProvider<RatingListFilter>> filterProvider;

  public RatingListWrapper_Factory(Provider<RatingListCollectionProvider> collectionProvider,
      Provider<FilterProvider<RatingListFilter>> filterProvider) {
    this.collectionProvider = collectionProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public RatingListWrapper get() {
    // The collection comes first and the filter second, matching the wrapper's constructor. In the
    // list component both input providers are cached, so repeated wrappers share the same
    // collection provider and filter provider.
    return newInstance(collectionProvider.get(), filterProvider.get());
  }

  public static RatingListWrapper_Factory create(
      Provider<RatingListCollectionProvider> collectionProvider,
      Provider<FilterProvider<RatingListFilter>> filterProvider) {
    return new RatingListWrapper_Factory(collectionProvider, filterProvider);
  }

  public static RatingListWrapper newInstance(RatingListCollectionProvider collectionProvider,
      FilterProvider<RatingListFilter> filterProvider) {
    return new RatingListWrapper(collectionProvider, filterProvider);
  }
}
