/*
 * Creates RatingsDetailsInteractor instances from four providers: the RatingDetailsRepository, a
 * RatingsDetailsMapper, an RxBus and a RefreshStateEntity. create() and the constructor only store
 * the providers. get() resolves all four in declaration order and delegates to newInstance(),
 * which calls the interactor constructor with the same argument order. The mapper taken here is of
 * the type that RatingsDetailsMapper_Factory builds.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories.RatingDetailsRepository;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingsDetailsMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingsDetailsInteractor_Factory implements Factory<RatingsDetailsInteractor> {
  /**
   * Field order matches the constructor and newInstance() parameter order. Because the four types
   * all differ, a mismatched order fails to compile rather than passing an object to the wrong
   * slot.
   */
  private final Provider<RatingDetailsRepository> repositoryProvider;

  private final Provider<RatingsDetailsMapper> mapperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public RatingsDetailsInteractor_Factory(
      Provider<RatingDetailsRepository> repositoryProvider,
      Provider<RatingsDetailsMapper> mapperProvider, Provider<RxBus> rxBusProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rxBusProvider = rxBusProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public RatingsDetailsInteractor get() {
    // Each call resolves the four providers afresh, the repository first and the refresh entity
    // last, and returns a new interactor.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), rxBusProvider.get(), refreshEntityProvider.get());
  }

  public static RatingsDetailsInteractor_Factory create(
      Provider<RatingDetailsRepository> repositoryProvider,
      Provider<RatingsDetailsMapper> mapperProvider, Provider<RxBus> rxBusProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    return new RatingsDetailsInteractor_Factory(repositoryProvider, mapperProvider, rxBusProvider, refreshEntityProvider);
  }

  public static RatingsDetailsInteractor newInstance(RatingDetailsRepository repository,
      RatingsDetailsMapper mapper, RxBus rxBus, RefreshStateEntity refreshEntity) {
    return new RatingsDetailsInteractor(repository, mapper, rxBus, refreshEntity);
  }
}
