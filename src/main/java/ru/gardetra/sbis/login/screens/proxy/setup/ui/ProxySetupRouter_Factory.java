/*
 * Supplies ProxySetupRouter instances that wrap the login host's HostRouter. get fetches a
 * HostRouter from its provider on each call and hands it to the router constructor, so the proxy
 * setup screen navigates through whatever router that binding returns.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxySetupRouter_Factory implements Factory<ProxySetupRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public ProxySetupRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public ProxySetupRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static ProxySetupRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new ProxySetupRouter_Factory(hostRouterProvider);
  }

  /**
   * Lets code that already holds a HostRouter build a router without going through a provider.
   */
  public static ProxySetupRouter newInstance(HostRouter hostRouter) {
    return new ProxySetupRouter(hostRouter);
  }
}
