/*
 * Supplies the ClientsContractorRouter by calling provideRouter on a ClientsContractorModule. get
 * delegates to the static provideRouter, so the router can be obtained either through this factory
 * or directly. Keeping one router per component is the job of the DoubleCheck wrapper the
 * component adds, not this class.
 */
package ru.gardetra.sbis.clients_suggestion.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorRouter;

/**
 * {@link ClientsContractorRouter} provider
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.clients_suggestion.di.ClientsContractorScope")
public final class ClientsContractorModule_ProvideRouterFactory implements Factory<ClientsContractorRouter> {
  private final ClientsContractorModule module;

  public ClientsContractorModule_ProvideRouterFactory(ClientsContractorModule module) {
    this.module = module;
  }

  @Override
  public ClientsContractorRouter get() {
    return provideRouter(module);
  }

  public static ClientsContractorModule_ProvideRouterFactory create(
      ClientsContractorModule module) {
    return new ClientsContractorModule_ProvideRouterFactory(module);
  }

  public static ClientsContractorRouter provideRouter(ClientsContractorModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
