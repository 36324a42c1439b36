/*
 * Assembles a BadgesListEntity from a paging entity typed over Object, MotivationListResultModel
 * and MotivationAllFilter, together with a FilterEntity. Both parts are resolved from their
 * providers each time get() runs. newInstance forwards them straight to the entity constructor, so
 * callers that already hold the two objects can skip the providers.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BadgesListEntity_Factory implements Factory<BadgesListEntity> {
  /**
   * These generic arguments must match the paging parameter of the BadgesListEntity constructor,
   * or the newInstance call would not compile.
   */
  private final Provider<PagingEntity<Object, MotivationListResultModel, MotivationAllFilter>> pagingEntityProvider;

  private final Provider<FilterEntity> filterEntityProvider;

  public BadgesListEntity_Factory(
      Provider<PagingEntity<Object, MotivationListResultModel, MotivationAllFilter>> pagingEntityProvider,
      Provider<FilterEntity> filterEntityProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterEntityProvider = filterEntityProvider;
  }

  @Override
  public BadgesListEntity get() {
    // The paging entity is fetched before the filter entity, and both are obtained anew on each
    // call because this class caches nothing.
    return newInstance(pagingEntityProvider.get(), filterEntityProvider.get());
  }

  public static BadgesListEntity_Factory create(
      Provider<PagingEntity<Object, MotivationListResultModel, MotivationAllFilter>> pagingEntityProvider,
      Provider<FilterEntity> filterEntityProvider) {
    return new BadgesListEntity_Factory(pagingEntityProvider, filterEntityProvider);
  }

  public static BadgesListEntity newInstance(
      PagingEntity<Object, MotivationListResultModel, MotivationAllFilter> pagingEntity,
      FilterEntity filterEntity) {
    return new BadgesListEntity(pagingEntity, filterEntity);
  }
}
