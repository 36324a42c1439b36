/*
 * Builds MonthKpiVM instances from a provider of MonthKpiEntity and a provider of
 * MonthKpiInteractor. Each get call reads both providers once, entity before interactor, and hands
 * the pair to newInstance, which does nothing but call the constructor. The factory holds no view
 * model of its own.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthKpiInteractor;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class MonthKpiVM_Factory implements Factory<MonthKpiVM> {
  private final Provider<MonthKpiEntity> entityProvider;

  private final Provider<MonthKpiInteractor> interactorProvider;

  public MonthKpiVM_Factory(Provider<MonthKpiEntity> entityProvider,
      Provider<MonthKpiInteractor> interactorProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MonthKpiVM get() {
    return newInstance(entityProvider.get(), interactorProvider.get());
  }

  public static MonthKpiVM_Factory create(Provider<MonthKpiEntity> entityProvider,
      Provider<MonthKpiInteractor> interactorProvider) {
    return new MonthKpiVM_Factory(entityProvider, interactorProvider);
  }

  /**
   * Builds the view model from collaborators the caller already holds, with no provider involved.
   */
  public static MonthKpiVM newInstance(MonthKpiEntity entity, MonthKpiInteractor interactor) {
    return new MonthKpiVM(entity, interactor);
  }
}
