/*
 * Dagger factory that creates a StimulusEntity around a PagingEntity typed with Object,
 * MotivationListResultModel and MotivationFilter. get() resolves the paging entity from its
 * provider on every call. Each StimulusEntity therefore receives whatever instance that provider
 * yields, which may be fresh or shared depending on how the provider was built.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.MotivationFilter;

/**
 * Фабрика для {@link StimulusEntity}.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusEntity_Factory implements Factory<StimulusEntity> {
  private final Provider<PagingEntity<Object, MotivationListResultModel, MotivationFilter>> pagingEntityProvider;

  public StimulusEntity_Factory(
      Provider<PagingEntity<Object, MotivationListResultModel, MotivationFilter>> pagingEntityProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
  }

  @Override
  public StimulusEntity get() {
    // Every call constructs a new StimulusEntity and calls pagingEntityProvider.get() again.
    // Nothing is cached here.
    return newInstance(pagingEntityProvider.get());
  }

  public static StimulusEntity_Factory create(
      Provider<PagingEntity<Object, MotivationListResultModel, MotivationFilter>> pagingEntityProvider) {
    return new StimulusEntity_Factory(pagingEntityProvider);
  }

  public static StimulusEntity newInstance(
      PagingEntity<Object, MotivationListResultModel, MotivationFilter> pagingEntity) {
    // Static entry point for component code that already holds a resolved paging entity and needs
    // no provider.
    return new StimulusEntity(pagingEntity);
  }
}
