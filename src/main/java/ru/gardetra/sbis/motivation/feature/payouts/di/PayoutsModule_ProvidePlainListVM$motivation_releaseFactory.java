/*
 * Supplies the PlainListVM for payout entities directly from PayoutsModule, with no other inputs.
 * get delegates to the static method, which calls the module and throws if it returns null. The
 * component wraps this factory in DoubleCheck, so the interactor and the view model factory share
 * one list view model.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvidePlainListVM$motivation_releaseFactory implements Factory<PlainListVM<PayoutEntity>> {
  private final PayoutsModule module;

  public PayoutsModule_ProvidePlainListVM$motivation_releaseFactory(PayoutsModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<PayoutEntity> get() {
    return providePlainListVM$motivation_release(module);
  }

  public static PayoutsModule_ProvidePlainListVM$motivation_releaseFactory create(
      PayoutsModule module) {
    return new PayoutsModule_ProvidePlainListVM$motivation_releaseFactory(module);
  }

  /**
   * Can be called with just the module when no factory instance is needed.
   */
  public static PlainListVM<PayoutEntity> providePlainListVM$motivation_release(
      PayoutsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlainListVM$motivation_release());
  }
}
