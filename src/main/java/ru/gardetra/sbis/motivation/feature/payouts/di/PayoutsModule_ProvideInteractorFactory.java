/*
 * Supplies the ListInteractor for payout entities by having PayoutsModule.provideInteractor wrap a
 * repository taken from the given provider. get resolves the repository on each call and delegates
 * to the static provideInteractor, which rejects a null result from the module. This class caches
 * nothing itself; the component wraps it in DoubleCheck to get one interactor per component,
 * matching the fragment scope recorded in the annotation.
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
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideInteractorFactory implements Factory<ListInteractor<PayoutEntity>> {
  private final PayoutsModule module;

  private final Provider<CrudRepository<MotivationListResultModel, PayoutEntity, UUID>> repositoryProvider;

  public PayoutsModule_ProvideInteractorFactory(PayoutsModule module,
      Provider<CrudRepository<MotivationListResultModel, PayoutEntity, UUID>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<PayoutEntity> get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static PayoutsModule_ProvideInteractorFactory create(PayoutsModule module,
      Provider<CrudRepository<MotivationListResultModel, PayoutEntity, UUID>> repositoryProvider) {
    return new PayoutsModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /**
   * Usable when a repository is already at hand. A null from the module method raises a
   * NullPointerException here rather than reaching the interactor's users.
   */
  public static ListInteractor<PayoutEntity> provideInteractor(PayoutsModule instance,
      CrudRepository<MotivationListResultModel, PayoutEntity, UUID> repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
