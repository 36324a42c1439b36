/*
 * Supplies RatingNewsRefreshInteractor instances by resolving a RefreshStateEntity and a
 * RatingNewsEntity from its two providers and handing them, in that order, to newInstance().
 * create() only binds the providers, and no work happens until get() is called. Each get() call
 * constructs a fresh interactor.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingNewsRefreshInteractor_Factory implements Factory<RatingNewsRefreshInteractor> {
  private final Provider<RefreshStateEntity> refreshEntityProvider;

  private final Provider<RatingNewsEntity> ratingNewsEntityProvider;

  public RatingNewsRefreshInteractor_Factory(Provider<RefreshStateEntity> refreshEntityProvider,
      Provider<RatingNewsEntity> ratingNewsEntityProvider) {
    this.refreshEntityProvider = refreshEntityProvider;
    this.ratingNewsEntityProvider = ratingNewsEntityProvider;
  }

  @Override
  public RatingNewsRefreshInteractor get() {
    // Both providers are asked anew on every call, so the providers, not this class, decide
    // whether the two entities are shared between interactors.
    return newInstance(refreshEntityProvider.get(), ratingNewsEntityProvider.get());
  }

  public static RatingNewsRefreshInteractor_Factory create(
      Provider<RefreshStateEntity> refreshEntityProvider,
      Provider<RatingNewsEntity> ratingNewsEntityProvider) {
    return new RatingNewsRefreshInteractor_Factory(refreshEntityProvider, ratingNewsEntityProvider);
  }

  /**
   * newInstance() takes already-resolved values, so a caller that holds the objects can build the
   * interactor without providers.
   */
  public static RatingNewsRefreshInteractor newInstance(RefreshStateEntity refreshEntity,
      RatingNewsEntity ratingNewsEntity) {
    return new RatingNewsRefreshInteractor(refreshEntity, ratingNewsEntity);
  }
}
