/*
 * Builds MonthBadgesVM instances from two providers, one for a MonthBadgesEntity and one for a
 * MonthBadgesInteractor. get reads each provider once per call, entity first, and passes both
 * values to newInstance, which only calls the constructor. No view model is kept between calls.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthBadgesInteractor;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class MonthBadgesVM_Factory implements Factory<MonthBadgesVM> {
  private final Provider<MonthBadgesEntity> entityProvider;

  private final Provider<MonthBadgesInteractor> interactorProvider;

  public MonthBadgesVM_Factory(Provider<MonthBadgesEntity> entityProvider,
      Provider<MonthBadgesInteractor> interactorProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MonthBadgesVM get() {
    return newInstance(entityProvider.get(), interactorProvider.get());
  }

  public static MonthBadgesVM_Factory create(Provider<MonthBadgesEntity> entityProvider,
      Provider<MonthBadgesInteractor> interactorProvider) {
    return new MonthBadgesVM_Factory(entityProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready collaborators, skipping the providers entirely.
   */
  public static MonthBadgesVM newInstance(MonthBadgesEntity entity,
      MonthBadgesInteractor interactor) {
    return new MonthBadgesVM(entity, interactor);
  }
}
