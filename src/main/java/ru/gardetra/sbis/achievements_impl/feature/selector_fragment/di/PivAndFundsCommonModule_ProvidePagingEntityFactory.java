/*
 * Produces the PagingEntity that pages ListResultModel results keyed by Long values and filtered
 * by ControllerFilters. Each get() obtains a list mapper, a result helper and a stub content
 * provider from their providers. It then passes them to
 * PivAndFundsCommonModule.providePagingEntity, which does the construction.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultHelper;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper.PivFundsListMapper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Long, ListResultModel, ControllerFilters>> {
  private final PivAndFundsCommonModule module;

  // Queried first in get(), before the result helper and the stub provider, following Java's
  // left-to-right argument evaluation. A failure here stops the other two from being resolved.
  private final Provider<PivFundsListMapper> mapperProvider;

  private final Provider<ListResultHelper> resultHelperProvider;

  // Stub content provider typed with Object, passed unchanged to the module method.
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public PivAndFundsCommonModule_ProvidePagingEntityFactory(PivAndFundsCommonModule module,
      Provider<PivFundsListMapper> mapperProvider,
      Provider<ListResultHelper> resultHelperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Long, ListResultModel, ControllerFilters> get() {
    // Calls all three providers and the module again on each invocation; this class keeps no built
    // entity between calls.
    return providePagingEntity(module, mapperProvider.get(), resultHelperProvider.get(), stubContentProvider.get());
  }

  public static PivAndFundsCommonModule_ProvidePagingEntityFactory create(
      PivAndFundsCommonModule module, Provider<PivFundsListMapper> mapperProvider,
      Provider<ListResultHelper> resultHelperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new PivAndFundsCommonModule_ProvidePagingEntityFactory(module, mapperProvider, resultHelperProvider, stubContentProvider);
  }

  public static PagingEntity<Long, ListResultModel, ControllerFilters> providePagingEntity(
      PivAndFundsCommonModule module, PivFundsListMapper mapper, ListResultHelper resultHelper,
      StubContentProvider<Object> stubContentProvider) {
    // Turns a null result from the module into a NullPointerException, so callers never receive a
    // null paging entity.
    return Preconditions.checkNotNullFromProvides(module.providePagingEntity(mapper, resultHelper, stubContentProvider));
  }
}
