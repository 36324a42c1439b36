/*
 * Assembles the host component. The Builder collects an optional ClientDetailsHostModule, build
 * fills in a default one, and the resulting ClientDetailsHostComponentImpl exposes getHostRouter
 * backed by a memoizing provider. create is shorthand for a builder with no module set.
 */
package ru.gardetra.sbis.client_details.ui.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClientDetailsHostComponent {
  private DaggerClientDetailsHostComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ClientDetailsHostComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private ClientDetailsHostModule clientDetailsHostModule;

    private Builder() {
    }

    public Builder clientDetailsHostModule(ClientDetailsHostModule clientDetailsHostModule) {
      // Passing null fails here with a NullPointerException rather than falling back to the
      // default module.
      this.clientDetailsHostModule = Preconditions.checkNotNull(clientDetailsHostModule);
      return this;
    }

    public ClientDetailsHostComponent build() {
      // When no module is supplied, a fresh default ClientDetailsHostModule is used, so
      // builder().build() and create() behave the same.
      if (clientDetailsHostModule == null) {
        this.clientDetailsHostModule = new ClientDetailsHostModule();
      }
      return new ClientDetailsHostComponentImpl(clientDetailsHostModule);
    }
  }

  public static final class ClientDetailsHostComponentImpl implements ClientDetailsHostComponent {
    private Provider<ClientHostRouter> provideHostRouterProvider;

    private final ClientDetailsHostComponentImpl clientDetailsHostComponentImpl = this;

    private ClientDetailsHostComponentImpl(ClientDetailsHostModule clientDetailsHostModuleParam) {
      initialize(clientDetailsHostModuleParam);

    }

    private void initialize(final ClientDetailsHostModule clientDetailsHostModuleParam) {
      // DoubleCheck makes the router a single instance per component. The first getHostRouter
      // calls the module, and every later call on the same component returns that object. Two
      // components built separately hold two routers.
      this.provideHostRouterProvider = DoubleCheck.provider(ClientDetailsHostModule_ProvideHostRouterFactory.create(clientDetailsHostModuleParam));
    }

    @Override
    public ClientHostRouter getHostRouter() {
      return provideHostRouterProvider.get();
    }
  }
}
