/*
 * Builds MonthSalaryVM instances from a provider of MonthSalaryEntity and a provider of
 * MonthSalaryInteractor. Every get call reads both providers once, entity before interactor, and
 * passes them to newInstance, which only invokes the constructor. The factory stores nothing
 * between calls, so separate calls give separate view models.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthSalaryInteractor;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class MonthSalaryVM_Factory implements Factory<MonthSalaryVM> {
  private final Provider<MonthSalaryEntity> entityProvider;

  private final Provider<MonthSalaryInteractor> interactorProvider;

  public MonthSalaryVM_Factory(Provider<MonthSalaryEntity> entityProvider,
      Provider<MonthSalaryInteractor> interactorProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MonthSalaryVM get() {
    return newInstance(entityProvider.get(), interactorProvider.get());
  }

  public static MonthSalaryVM_Factory create(Provider<MonthSalaryEntity> entityProvider,
      Provider<MonthSalaryInteractor> interactorProvider) {
    return new MonthSalaryVM_Factory(entityProvider, interactorProvider);
  }

  /**
   * Builds the view model straight from collaborators the caller already has, bypassing the
   * providers.
   */
  public static MonthSalaryVM newInstance(MonthSalaryEntity entity,
      MonthSalaryInteractor interactor) {
    return new MonthSalaryVM(entity, interactor);
  }
}
