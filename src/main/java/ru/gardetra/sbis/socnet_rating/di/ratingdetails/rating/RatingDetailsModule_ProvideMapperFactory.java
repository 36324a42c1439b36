/*
 * Supplies a RatingDetailsMapper that the module wraps around a RatingItemMapper. get() fetches
 * the item mapper from its Provider and passes it to the static provideMapper, which calls the
 * module and rejects null. The result is one of the two inputs of
 * RatingDetailsModule_ProvideListCommandFactory.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating;

/**
 * Factory of {@link RatingDetailsModule#provideMapper}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating.RatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideMapperFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper> {
  private final RatingDetailsModule module;

  // Same type that RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory supplies from the
  // themed context. It is read only inside get().
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider;

  public RatingDetailsModule_ProvideMapperFactory(RatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper get() {
    return provideMapper(module, mapperProvider.get());
  }

  // Static creation point; it stores references and does not call the provider.
  public static RatingDetailsModule_ProvideMapperFactory create(RatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider) {
    return new RatingDetailsModule_ProvideMapperFactory(module, mapperProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper provideMapper(RatingDetailsModule instance, ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper mapper) {
    // A null RatingDetailsMapper from the module throws a NullPointerException here, so the list
    // command never receives null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapper(mapper));
  }
}
