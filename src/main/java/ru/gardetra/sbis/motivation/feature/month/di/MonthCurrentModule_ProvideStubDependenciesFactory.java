/*
 * Supplies a list of observables of BaseEntity.ListDataState built from the month's salary,
 * badges, KPI and rating entities. get() draws one entity from each of the four providers and
 * hands them, with the module, to provideStubDependencies. That method delegates to
 * MonthCurrentModule.provideStubDependencies and rejects a null list. The result has the type that
 * MonthCurrentModule_ProvideMonthStubInteractorFactory takes as its dependency input.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity;

/**
 * No qualifier is recorded, so the list is bound by its full generic type alone. A second
 * unqualified binding of List<Observable<BaseEntity.ListDataState>> in the same graph would be a
 * duplicate binding.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthCurrentModule_ProvideStubDependenciesFactory implements Factory<List<Observable<BaseEntity.ListDataState>>> {
  private final MonthCurrentModule module;

  private final Provider<MonthSalaryEntity> salaryProvider;

  private final Provider<MonthBadgesEntity> badgesEntityProvider;

  private final Provider<MonthKpiEntity> kpiEntityProvider;

  private final Provider<MonthRatingEntity> ratingEntityProvider;

  public MonthCurrentModule_ProvideStubDependenciesFactory(MonthCurrentModule module,
      Provider<MonthSalaryEntity> salaryProvider,
      Provider<MonthBadgesEntity> badgesEntityProvider,
      Provider<MonthKpiEntity> kpiEntityProvider,
      Provider<MonthRatingEntity> ratingEntityProvider) {
    this.module = module;
    this.salaryProvider = salaryProvider;
    this.badgesEntityProvider = badgesEntityProvider;
    this.kpiEntityProvider = kpiEntityProvider;
    this.ratingEntityProvider = ratingEntityProvider;
  }

  @Override
  public List<Observable<BaseEntity.ListDataState>> get() {
    // The provider order here (salary, badges, KPI, rating) must match the parameter order of
    // provideStubDependencies. The four types differ, so a swap would fail to compile rather than
    // misroute an entity.
    return provideStubDependencies(module, salaryProvider.get(), badgesEntityProvider.get(), kpiEntityProvider.get(), ratingEntityProvider.get());
  }

  public static MonthCurrentModule_ProvideStubDependenciesFactory create(MonthCurrentModule module,
      Provider<MonthSalaryEntity> salaryProvider,
      Provider<MonthBadgesEntity> badgesEntityProvider,
      Provider<MonthKpiEntity> kpiEntityProvider,
      Provider<MonthRatingEntity> ratingEntityProvider) {
    return new MonthCurrentModule_ProvideStubDependenciesFactory(module, salaryProvider, badgesEntityProvider, kpiEntityProvider, ratingEntityProvider);
  }

  public static List<Observable<BaseEntity.ListDataState>> provideStubDependencies(MonthCurrentModule instance,
      MonthSalaryEntity monthSalaryEntity, MonthBadgesEntity monthBadgesEntity,
      MonthKpiEntity monthKpiEntity, MonthRatingEntity monthRatingEntity) {
    // Only the returned list is null-checked. An empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideStubDependencies(monthSalaryEntity, monthBadgesEntity, monthKpiEntity, monthRatingEntity));
  }
}
