/*
 * Supplies a paging entity typed over Object, MotivationListResultModel and MotivationFilter by
 * handing a list mapper, a service wrapper and stub content to StimulusModule.providePagingEntity.
 * get resolves its three providers on every call in the order mapper, wrapper, stub content, and a
 * null result is rejected with NullPointerException.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.stimulus.data.StimulusServiceWrapper;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers.StimulusListMapper;
import ru.gardetra.sbis.motivation.generated.MotivationFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MotivationListResultModel, MotivationFilter>> {
  private final StimulusModule module;

  private final Provider<StimulusListMapper> mapperProvider;

  private final Provider<StimulusServiceWrapper> serviceWrapperProvider;

  /**
   * In the stimulus component this is memoized stub content whose handlers depend on the view
   * model, so resolving it requires the view model delegate to be set already.
   */
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public StimulusModule_ProvidePagingEntityFactory(StimulusModule module,
      Provider<StimulusListMapper> mapperProvider,
      Provider<StimulusServiceWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, MotivationListResultModel, MotivationFilter> get() {
    // Each call takes a fresh value from each provider; with the component's wiring the wrapper
    // provider is unscoped, so every call of this get receives a newly built
    // StimulusServiceWrapper.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static StimulusModule_ProvidePagingEntityFactory create(StimulusModule module,
      Provider<StimulusListMapper> mapperProvider,
      Provider<StimulusServiceWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new StimulusModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  /**
   * Static form for callers holding all three values; the module's return value is still
   * null-checked.
   */
  public static PagingEntity<Object, MotivationListResultModel, MotivationFilter> providePagingEntity(
      StimulusModule instance, StimulusListMapper mapper, StimulusServiceWrapper serviceWrapper,
      StubContentProvider<Object> stubContentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, serviceWrapper, stubContentProvider));
  }
}
