/*
 * Produces RatingNewsStubInteractor objects from a provider of a list of
 * Observable<BaseEntity.ListDataState> streams and a provider of RefreshStateEntity. get()
 * resolves the list first and the refresh entity second, then passes both to newInstance(). The
 * list goes on exactly as the provider returned it, and nothing is kept between calls.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingNewsStubInteractor_Factory implements Factory<RatingNewsStubInteractor> {
  /**
   * The field carries the full generic type, so the injection graph must supply exactly
   * List<Observable<BaseEntity.ListDataState>>. An empty list passes through unchanged, since this
   * class never inspects it.
   */
  private final Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public RatingNewsStubInteractor_Factory(
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    this.dependencyProvider = dependencyProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public RatingNewsStubInteractor get() {
    return newInstance(dependencyProvider.get(), refreshEntityProvider.get());
  }

  public static RatingNewsStubInteractor_Factory create(
      Provider<List<Observable<BaseEntity.ListDataState>>> dependencyProvider,
      Provider<RefreshStateEntity> refreshEntityProvider) {
    return new RatingNewsStubInteractor_Factory(dependencyProvider, refreshEntityProvider);
  }

  public static RatingNewsStubInteractor newInstance(
      List<Observable<BaseEntity.ListDataState>> dependency, RefreshStateEntity refreshEntity) {
    return new RatingNewsStubInteractor(dependency, refreshEntity);
  }
}
