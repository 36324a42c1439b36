/*
 * Dagger factory that builds a CredsRouter around the HostRouter taken from its single provider.
 * Each get() reads the provider once and constructs a new CredsRouter through newInstance; no
 * instance is held, so whether routers are shared depends on how the component scopes HostRouter
 * and this factory.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CredsRouter_Factory implements Factory<CredsRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public CredsRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public CredsRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static CredsRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new CredsRouter_Factory(hostRouterProvider);
  }

  public static CredsRouter newInstance(HostRouter hostRouter) {
    return new CredsRouter(hostRouter);
  }
}
