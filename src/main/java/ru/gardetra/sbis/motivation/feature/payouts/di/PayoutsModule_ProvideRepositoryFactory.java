/*
 * Dagger factory that builds the payouts CRUD repository (UUID keys, PayoutEntity items,
 * MotivationListResultModel results) by delegating to PayoutsModule.provideRepository. Each get()
 * pulls a PayoutsEntityFactory and a PayoutsWrapper from their providers and passes them to the
 * module. Nothing is cached here, so any reuse within the recorded fragment scope must come from
 * whatever holds this factory.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.payouts.data.PayoutsWrapper;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideRepositoryFactory implements Factory<CrudRepository<MotivationListResultModel, PayoutEntity, UUID>> {
  private final PayoutsModule module;

  private final Provider<PayoutsEntityFactory> factoryProvider;

  private final Provider<PayoutsWrapper> wrapperProvider;

  public PayoutsModule_ProvideRepositoryFactory(PayoutsModule module,
      Provider<PayoutsEntityFactory> factoryProvider, Provider<PayoutsWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<MotivationListResultModel, PayoutEntity, UUID> get() {
    // Java evaluates arguments left to right, so the entity factory is resolved before the
    // wrapper. If either provider throws, the module method is never called.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get())
    ;
  }

  public static PayoutsModule_ProvideRepositoryFactory create(PayoutsModule module,
      Provider<PayoutsEntityFactory> factoryProvider, Provider<PayoutsWrapper> wrapperProvider) {
    return new PayoutsModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<MotivationListResultModel, PayoutEntity, UUID> provideRepository(
      PayoutsModule instance, PayoutsEntityFactory factory, PayoutsWrapper wrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected classes never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(factory, wrapper));
  }
}
