/*
 * Supplies a ClientHostRouter by delegating to ClientDetailsHostModule.provideHostRouter. get and
 * the static provideHostRouter share the same path, and a null result from the module stops
 * injection with a NullPointerException from checkNotNullFromProvides.
 */
package ru.gardetra.sbis.client_details.ui.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.host.di.ClientDetailsHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDetailsHostModule_ProvideHostRouterFactory implements Factory<ClientHostRouter> {
  private final ClientDetailsHostModule module;

  public ClientDetailsHostModule_ProvideHostRouterFactory(ClientDetailsHostModule module) {
    this.module = module;
  }

  public static ClientDetailsHostModule_ProvideHostRouterFactory create(ClientDetailsHostModule module) {
    return new ClientDetailsHostModule_ProvideHostRouterFactory(module);
  }

  public static ClientHostRouter provideHostRouter(ClientDetailsHostModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHostRouter());
  }

  // No caching here: each get calls the module again. The host component wraps this factory in
  // DoubleCheck to make the router a single instance.
  @Override
  public ClientHostRouter get() {
    return provideHostRouter(module);
  }
}
