/*
 * Builds RatingNewsInteractor objects for Dagger by pulling a paged repository of
 * RatingTimelineList, a RefreshStateEntity and a RatingNewsMapper from three providers and passing
 * them to the interactor constructor. create() and the constructor only store the providers. get()
 * resolves them on every call, and newInstance() is the construction step that get() ends in.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingNewsMapper;
import ru.gardetra.sbis.motivation.generated.RatingTimelineList;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingNewsInteractor_Factory implements Factory<RatingNewsInteractor> {
  /**
   * The providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() first calls it.
   */
  private final Provider<PagedRepository<RatingTimelineList>> repositoryProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  private final Provider<RatingNewsMapper> mapperProvider;

  public RatingNewsInteractor_Factory(
      Provider<PagedRepository<RatingTimelineList>> repositoryProvider,
      Provider<RefreshStateEntity> refreshEntityProvider, Provider<RatingNewsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.refreshEntityProvider = refreshEntityProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RatingNewsInteractor get() {
    // Java evaluates arguments left to right, so the repository provider runs before the refresh
    // and mapper providers. No instance is cached, so each call yields a new interactor even
    // though @ScopeMetadata names FragmentScope.
    return newInstance(repositoryProvider.get(), refreshEntityProvider.get(), mapperProvider.get());
  }

  public static RatingNewsInteractor_Factory create(
      Provider<PagedRepository<RatingTimelineList>> repositoryProvider,
      Provider<RefreshStateEntity> refreshEntityProvider, Provider<RatingNewsMapper> mapperProvider) {
    return new RatingNewsInteractor_Factory(repositoryProvider, refreshEntityProvider, mapperProvider);
  }

  public static RatingNewsInteractor newInstance(
      PagedRepository<RatingTimelineList> repository, RefreshStateEntity refreshEntity,
      RatingNewsMapper mapper) {
    return new RatingNewsInteractor(repository, refreshEntity, mapper);
  }
}
