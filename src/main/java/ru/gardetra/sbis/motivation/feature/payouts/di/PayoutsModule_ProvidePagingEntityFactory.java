/*
 * Creates the paging entity for the payouts list from three inputs: the group mapper, the payouts
 * wrapper and the stub content provider. get resolves the three providers left to right on each
 * call and hands the values to the module's providePagingEntity; a null result throws. Resolving
 * the stub content provider pulls in the stub and error handlers, which need the payouts view
 * model. The component therefore wraps this factory in DoubleCheck and resolves it only after
 * initialize has set the view model delegate.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.payouts.data.PayoutsWrapper;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers.PayoutGroupMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MotivationListResultModel, UUID>> {
  private final PayoutsModule module;

  private final Provider<PayoutGroupMapper> mapperProvider;

  private final Provider<PayoutsWrapper> serviceWrapperProvider;

  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public PayoutsModule_ProvidePagingEntityFactory(PayoutsModule module,
      Provider<PayoutGroupMapper> mapperProvider, Provider<PayoutsWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, MotivationListResultModel, UUID> get() {
    // Each provider is asked once per call. An unscoped input, such as the component's payouts
    // wrapper, yields a new object on every get, so the caching of the result comes only from the
    // wrapper the component places around this factory.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static PayoutsModule_ProvidePagingEntityFactory create(PayoutsModule module,
      Provider<PayoutGroupMapper> mapperProvider, Provider<PayoutsWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new PayoutsModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  public static PagingEntity<Object, MotivationListResultModel, UUID> providePagingEntity(
      PayoutsModule instance, PayoutGroupMapper mapper, PayoutsWrapper serviceWrapper,
      StubContentProvider<Object> stubContentProvider) {
    // The module receives fully resolved values, not providers, so all three dependencies exist
    // before the paging entity is built.
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, serviceWrapper, stubContentProvider));
  }
}
