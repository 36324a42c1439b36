/*
 * Exposes RateModule.provideRateInteractor as a Factory with no dependencies of its own; get and
 * the static provideRateInteractor both call the module method on the stored module. The RateScope
 * metadata fits its DoubleCheck wrapping in DaggerRateComponent, which makes the interactor single
 * per component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di.RateScope")
@QualifierMetadata
@DaggerGenerated
public final class RateModule_ProvideRateInteractorFactory implements Factory<RateInteractor> {
  private final RateModule module;

  public RateModule_ProvideRateInteractorFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public RateInteractor get() {
    return provideRateInteractor(module);
  }

  public static RateModule_ProvideRateInteractorFactory create(RateModule module) {
    return new RateModule_ProvideRateInteractorFactory(module);
  }

  public static RateInteractor provideRateInteractor(RateModule instance) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateInteractor());
  }
}
