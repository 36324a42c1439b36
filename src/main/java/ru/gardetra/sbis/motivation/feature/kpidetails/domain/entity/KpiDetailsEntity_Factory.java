/*
 * Builds KpiDetailsEntity from a paging entity parameterised by Object, MotivationListResultModel
 * and KpiEntryFilter, together with a KpiEntryFilter. Both dependencies are resolved on every
 * get() and passed straight to the constructor, so each entity receives whatever its providers
 * currently return.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;

/**
 * Marked with FragmentScope, but this class keeps no instance itself, and each get() call
 * constructs a new KpiDetailsEntity.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsEntity_Factory implements Factory<KpiDetailsEntity> {
  private final Provider<PagingEntity<Object, MotivationListResultModel, KpiEntryFilter>> pagingEntityProvider;

  private final Provider<KpiEntryFilter> kpiEntryFilterProvider;

  public KpiDetailsEntity_Factory(
      Provider<PagingEntity<Object, MotivationListResultModel, KpiEntryFilter>> pagingEntityProvider,
      Provider<KpiEntryFilter> kpiEntryFilterProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.kpiEntryFilterProvider = kpiEntryFilterProvider;
  }

  @Override
  public KpiDetailsEntity get() {
    // The paging entity is resolved before the filter. Both are taken eagerly, unlike the
    // providers forwarded by the entity-factory and interactor factories.
    return newInstance(pagingEntityProvider.get(), kpiEntryFilterProvider.get());
  }

  public static KpiDetailsEntity_Factory create(
      Provider<PagingEntity<Object, MotivationListResultModel, KpiEntryFilter>> pagingEntityProvider,
      Provider<KpiEntryFilter> kpiEntryFilterProvider) {
    return new KpiDetailsEntity_Factory(pagingEntityProvider, kpiEntryFilterProvider);
  }

  public static KpiDetailsEntity newInstance(
      PagingEntity<Object, MotivationListResultModel, KpiEntryFilter> pagingEntity,
      KpiEntryFilter kpiEntryFilter) {
    // The argument order follows the constructor: the paging entity first, then the filter.
    return new KpiDetailsEntity(pagingEntity, kpiEntryFilter);
  }
}
