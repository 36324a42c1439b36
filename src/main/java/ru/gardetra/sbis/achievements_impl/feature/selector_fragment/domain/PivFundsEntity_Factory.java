/*
 * Builds a PivFundsEntity from three inputs: a PagingEntity parameterised with Long,
 * ListResultModel and ControllerFilters, a provider of PivAndFundsFilterProvider, and an
 * AchievementsPivFundsMode. The paging entity and mode are resolved on each get(). The filter
 * provider is passed unresolved so the entity can fetch a filter provider later. The Named
 * qualifier metadata means one or more of these bindings carries a name that replacements must
 * keep.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivFundsEntity_Factory implements Factory<PivFundsEntity> {
  private final Provider<PagingEntity<Long, ListResultModel, ControllerFilters>> pagingEntityProvider;

  private final Provider<PivAndFundsFilterProvider> filterProvider;

  private final Provider<AchievementsPivFundsMode> modeProvider;

  public PivFundsEntity_Factory(
      Provider<PagingEntity<Long, ListResultModel, ControllerFilters>> pagingEntityProvider,
      Provider<PivAndFundsFilterProvider> filterProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterProvider = filterProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public PivFundsEntity get() {
    // Each call resolves the paging entity from its provider. Two PivFundsEntity objects therefore
    // share one paging entity only if that binding itself hands out the same instance.
    return newInstance(pagingEntityProvider.get(), filterProvider, modeProvider.get());
  }

  public static PivFundsEntity_Factory create(
      Provider<PagingEntity<Long, ListResultModel, ControllerFilters>> pagingEntityProvider,
      Provider<PivAndFundsFilterProvider> filterProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    return new PivFundsEntity_Factory(pagingEntityProvider, filterProvider, modeProvider);
  }

  public static PivFundsEntity newInstance(
      PagingEntity<Long, ListResultModel, ControllerFilters> pagingEntity,
      Provider<PivAndFundsFilterProvider> filterProvider, AchievementsPivFundsMode mode) {
    // The mode is fixed at construction, so this path gives the entity no later mode changes.
    return new PivFundsEntity(pagingEntity, filterProvider, mode);
  }
}
