/*
 * Supplies the RatingItemMapper that the module builds from an SbisThemedContext. get() fetches
 * the context through its Provider when called and passes it to the static
 * provideRatingItemBaseMapper, which calls the module method and rejects null. The mapper type
 * matches the input of RatingDetailsModule_ProvideMapperFactory in the rating subpackage.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper;

/**
 * Factory of {@link RatingDetailsMainModule#provideRatingItemBaseMapper}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory implements Factory<RatingItemMapper> {
  private final RatingDetailsMainModule module;

  // Fetched in get(), not in the constructor, so the context is resolved only when a mapper is
  // requested.
  private final Provider<SbisThemedContext> contextProvider;

  public RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory(RatingDetailsMainModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingItemMapper get() {
    return provideRatingItemBaseMapper(module, contextProvider.get());
  }

  public static RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory create(RatingDetailsMainModule module, Provider<SbisThemedContext> contextProvider) {
    return new RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory(module, contextProvider);
  }

  public static RatingItemMapper provideRatingItemBaseMapper(RatingDetailsMainModule instance, SbisThemedContext context) {
    // A null mapper from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingItemBaseMapper(context));
  }
}
