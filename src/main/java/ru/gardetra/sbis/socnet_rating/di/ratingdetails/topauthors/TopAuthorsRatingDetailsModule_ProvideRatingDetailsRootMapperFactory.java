/*
 * Produces the TopAuthorsRatingDetailsMapper by fetching a themed context, a RatingItemMapper and
 * a RatingStyleFactory from their providers and handing them to the module's
 * provideRatingDetailsRootMapper. The constructor only stores the module and providers, and
 * nothing is resolved until get(). Each get() asks the three providers again, in argument order,
 * and routes the results through the static helper, which refuses a null result. Callers can also
 * use that static helper to build the mapper without a factory instance.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

/**
 * Factory of {@link TopAuthorsRatingDetailsModule#provideRatingDetailsRootMapper}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.TopAuthorsRatingDetailsScope")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopAuthorsRatingDetailsModule_ProvideRatingDetailsRootMapperFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper> {
  // Module whose method does the actual construction; every get() delegates to this one instance.
  private final TopAuthorsRatingDetailsModule module;

  private final javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory> ratingStyleFactoryProvider;

  public TopAuthorsRatingDetailsModule_ProvideRatingDetailsRootMapperFactory(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory> ratingStyleFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.ratingStyleFactoryProvider = ratingStyleFactoryProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper get() {
    // Providers are queried on each call, so unscoped inputs are new objects every time while
    // scoped ones come back shared.
    return provideRatingDetailsRootMapper(module, contextProvider.get(), mapperProvider.get(), ratingStyleFactoryProvider.get());
  }

  // Stores the arguments only; no provider is touched until get().
  public static TopAuthorsRatingDetailsModule_ProvideRatingDetailsRootMapperFactory create(TopAuthorsRatingDetailsModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper> mapperProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory> ratingStyleFactoryProvider) {
    return new TopAuthorsRatingDetailsModule_ProvideRatingDetailsRootMapperFactory(module, contextProvider, mapperProvider, ratingStyleFactoryProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper provideRatingDetailsRootMapper(TopAuthorsRatingDetailsModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper mapper, ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory ratingStyleFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the code that injects the mapper.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRatingDetailsRootMapper(context, mapper, ratingStyleFactory));
  }
}
