/*
 * Creates RatingNewsRepository instances from a RatingNewsEntity and a rating id, with fragment
 * scope and a javax.inject.Named qualifier recorded in the metadata. Each get() resolves both
 * providers and calls newInstance.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsRepository_Factory implements Factory<RatingNewsRepository> {
  private final Provider<RatingNewsEntity> entityProvider;

  private final Provider<Long> ratingIdProvider;

  public RatingNewsRepository_Factory(Provider<RatingNewsEntity> entityProvider,
      Provider<Long> ratingIdProvider) {
    this.entityProvider = entityProvider;
    this.ratingIdProvider = ratingIdProvider;
  }

  @Override
  public RatingNewsRepository get() {
    // The Long from ratingIdProvider is unboxed to the long parameter of newInstance, so a null id
    // throws NullPointerException here. Both providers are queried on every call, and nothing is
    // cached in this class.
    return newInstance(entityProvider.get(), ratingIdProvider.get());
  }

  public static RatingNewsRepository_Factory create(Provider<RatingNewsEntity> entityProvider,
      Provider<Long> ratingIdProvider) {
    return new RatingNewsRepository_Factory(entityProvider, ratingIdProvider);
  }

  // Unlike the details repository, this one needs no Storage or refresh state, only the entity and
  // the id.
  public static RatingNewsRepository newInstance(RatingNewsEntity entity, long ratingId) {
    return new RatingNewsRepository(entity, ratingId);
  }
}
