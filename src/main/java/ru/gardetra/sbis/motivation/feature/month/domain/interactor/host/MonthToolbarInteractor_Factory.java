/*
 * Supplies MonthToolbarInteractor objects to Dagger, each built around a MonthEntity taken from
 * the stored provider when get() is called. get() and the static newInstance share one
 * construction path, and neither keeps the result, so two get() calls yield two interactors.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthToolbarInteractor_Factory implements Factory<MonthToolbarInteractor> {
  private final Provider<MonthEntity> monthEntityProvider;

  public MonthToolbarInteractor_Factory(Provider<MonthEntity> monthEntityProvider) {
    this.monthEntityProvider = monthEntityProvider;
  }

  @Override
  public MonthToolbarInteractor get() {
    // The entity is fetched here, not in the constructor, so the provider is only touched when an
    // interactor is actually requested.
    return newInstance(monthEntityProvider.get());
  }

  public static MonthToolbarInteractor_Factory create(Provider<MonthEntity> monthEntityProvider) {
    return new MonthToolbarInteractor_Factory(monthEntityProvider);
  }

  public static MonthToolbarInteractor newInstance(MonthEntity monthEntity) {
    return new MonthToolbarInteractor(monthEntity);
  }
}
