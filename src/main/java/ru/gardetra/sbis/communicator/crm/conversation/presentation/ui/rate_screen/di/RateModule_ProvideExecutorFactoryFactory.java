/*
 * Supplies the Function0 that creates RateExecutor objects by delegating to
 * RateModule.provideExecutorFactory. get resolves the interactor provider and passes the value to
 * the module method. The static provideExecutorFactory does the same for callers that already hold
 * an interactor. The RateScope metadata matches DaggerRateComponent wrapping this factory in
 * DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateExecutor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di.RateScope")
@QualifierMetadata
@DaggerGenerated
public final class RateModule_ProvideExecutorFactoryFactory implements Factory<Function0<RateExecutor>> {
  private final RateModule module;

  private final Provider<RateInteractor> interactorProvider;

  public RateModule_ProvideExecutorFactoryFactory(RateModule module,
      Provider<RateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Function0<RateExecutor> get() {
    // The interactor is fetched on every get. In DaggerRateComponent that provider is cached, so
    // repeated calls hand the module the same interactor.
    return provideExecutorFactory(module, interactorProvider.get());
  }

  public static RateModule_ProvideExecutorFactoryFactory create(RateModule module,
      Provider<RateInteractor> interactorProvider) {
    return new RateModule_ProvideExecutorFactoryFactory(module, interactorProvider);
  }

  public static Function0<RateExecutor> provideExecutorFactory(RateModule instance,
      RateInteractor interactor) {
    // A null from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutorFactory(interactor));
  }
}
