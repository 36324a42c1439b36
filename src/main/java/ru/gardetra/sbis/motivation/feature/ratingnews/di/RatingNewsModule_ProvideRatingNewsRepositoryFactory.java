/*
 * Dagger factory for the named PagedRepository of RatingTimelineList; it passes the shared news
 * entity and the rating id to RatingNewsModule.provideRatingNewsRepository. Each get resolves both
 * dependencies again and calls the module anew, so one repository per component comes only from
 * the DoubleCheck wrapper the component adds.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity;
import ru.gardetra.sbis.motivation.generated.RatingTimelineList;

/**
 * The binding carries a javax.inject.Named qualifier, so injection points must request it under
 * that name.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsModule_ProvideRatingNewsRepositoryFactory implements Factory<PagedRepository<RatingTimelineList>> {
  private final RatingNewsModule module;

  private final Provider<RatingNewsEntity> entityProvider;

  private final Provider<Long> ratingIdProvider;

  public RatingNewsModule_ProvideRatingNewsRepositoryFactory(RatingNewsModule module,
      Provider<RatingNewsEntity> entityProvider, Provider<Long> ratingIdProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
    this.ratingIdProvider = ratingIdProvider;
  }

  @Override
  public PagedRepository<RatingTimelineList> get() {
    // The boxed Long from ratingIdProvider is unboxed to long for the module call, so an id of 42
    // bound through InstanceFactory arrives as 42L; a null Long would throw NullPointerException
    // at this unboxing.
    return provideRatingNewsRepository(module, entityProvider.get(), ratingIdProvider.get());
  }

  public static RatingNewsModule_ProvideRatingNewsRepositoryFactory create(
      RatingNewsModule module, Provider<RatingNewsEntity> entityProvider,
      Provider<Long> ratingIdProvider) {
    return new RatingNewsModule_ProvideRatingNewsRepositoryFactory(module, entityProvider, ratingIdProvider);
  }

  public static PagedRepository<RatingTimelineList> provideRatingNewsRepository(
      RatingNewsModule instance, RatingNewsEntity entity, long ratingId) {
    // A null from the module throws NullPointerException here instead of being handed to the code
    // that requested the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingNewsRepository(entity, ratingId));
  }
}
