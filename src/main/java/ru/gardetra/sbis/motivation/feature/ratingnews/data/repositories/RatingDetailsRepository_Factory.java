/*
 * Creates RatingDetailsRepository instances from a RatingDetailsEntity, a Storage, a
 * RefreshStateEntity and a rating id. The metadata records no scope and a javax.inject.Named
 * qualifier among the dependencies. Each get() resolves all four providers in order and hands the
 * values to newInstance.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsRepository_Factory implements Factory<RatingDetailsRepository> {
  private final Provider<RatingDetailsEntity> entityProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  // The id is boxed here, but newInstance takes a primitive long, so the value is unboxed inside
  // get().
  private final Provider<Long> ratingIdProvider;

  public RatingDetailsRepository_Factory(Provider<RatingDetailsEntity> entityProvider,
      Provider<Storage> storageProvider, Provider<RefreshStateEntity> refreshEntityProvider,
      Provider<Long> ratingIdProvider) {
    this.entityProvider = entityProvider;
    this.storageProvider = storageProvider;
    this.refreshEntityProvider = refreshEntityProvider;
    this.ratingIdProvider = ratingIdProvider;
  }

  @Override
  public RatingDetailsRepository get() {
    // Providers are resolved left to right. If ratingIdProvider returns null, unboxing to long
    // throws NullPointerException before the repository is built; a provider bound to 42L yields
    // ratingId 42.
    return newInstance(entityProvider.get(), storageProvider.get(), refreshEntityProvider.get(), ratingIdProvider.get());
  }

  public static RatingDetailsRepository_Factory create(
      Provider<RatingDetailsEntity> entityProvider, Provider<Storage> storageProvider,
      Provider<RefreshStateEntity> refreshEntityProvider, Provider<Long> ratingIdProvider) {
    return new RatingDetailsRepository_Factory(entityProvider, storageProvider, refreshEntityProvider, ratingIdProvider);
  }

  // Takes ready values, so a caller holding a primitive id skips the boxing step entirely.
  public static RatingDetailsRepository newInstance(RatingDetailsEntity entity, Storage storage,
      RefreshStateEntity refreshEntity, long ratingId) {
    return new RatingDetailsRepository(entity, storage, refreshEntity, ratingId);
  }
}
