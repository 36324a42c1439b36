/*
 * Builds MonthRatingVM instances from two providers, one supplying a MonthRatingEntity and one a
 * MonthRatingsInteractor. get reads each provider once per call, entity first, and passes the
 * values to newInstance, which only calls the constructor. Nothing is cached between calls, so
 * each call yields a separate view model.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthRatingsInteractor;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class MonthRatingVM_Factory implements Factory<MonthRatingVM> {
  private final Provider<MonthRatingEntity> entityProvider;

  private final Provider<MonthRatingsInteractor> interactorProvider;

  public MonthRatingVM_Factory(Provider<MonthRatingEntity> entityProvider,
      Provider<MonthRatingsInteractor> interactorProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MonthRatingVM get() {
    return newInstance(entityProvider.get(), interactorProvider.get());
  }

  public static MonthRatingVM_Factory create(Provider<MonthRatingEntity> entityProvider,
      Provider<MonthRatingsInteractor> interactorProvider) {
    return new MonthRatingVM_Factory(entityProvider, interactorProvider);
  }

  /**
   * Lets a caller with ready collaborators build the view model without providers.
   */
  public static MonthRatingVM newInstance(MonthRatingEntity entity,
      MonthRatingsInteractor interactor) {
    return new MonthRatingVM(entity, interactor);
  }
}
