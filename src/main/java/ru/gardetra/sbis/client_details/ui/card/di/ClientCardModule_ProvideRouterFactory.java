/*
 * Produces a ClientCardRouter by taking a ClientHostRouter from its provider and passing it to the
 * module's provideRouter method. The router is therefore built on top of the host router. The
 * result goes through a null check, and get() repeats the whole sequence on every call.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardRouter;
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideRouterFactory implements Factory<ClientCardRouter> {
  private final ClientCardModule module;

  private final Provider<ClientHostRouter> hostRouterProvider;

  public ClientCardModule_ProvideRouterFactory(ClientCardModule module,
      Provider<ClientHostRouter> hostRouterProvider) {
    this.module = module;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public ClientCardRouter get() {
    // The host router is resolved here at each call rather than in the constructor. The factory
    // can therefore be created without asking its provider for a host router.
    return provideRouter(module, hostRouterProvider.get());
  }

  public static ClientCardModule_ProvideRouterFactory create(ClientCardModule module,
      Provider<ClientHostRouter> hostRouterProvider) {
    return new ClientCardModule_ProvideRouterFactory(module, hostRouterProvider);
  }

  public static ClientCardRouter provideRouter(ClientCardModule instance,
      ClientHostRouter hostRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(hostRouter));
  }
}
