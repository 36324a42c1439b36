/*
 * Creates a SocInputRouter around the HostRouter that its provider yields; no scope is recorded,
 * so each get builds a new router. newInstance serves callers that already hold a HostRouter.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocInputRouter_Factory implements Factory<SocInputRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public SocInputRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public SocInputRouter get() {
    // The HostRouter is looked up on each call, not kept by the factory.
    return newInstance(hostRouterProvider.get());
  }

  public static SocInputRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new SocInputRouter_Factory(hostRouterProvider);
  }

  public static SocInputRouter newInstance(HostRouter hostRouter) {
    return new SocInputRouter(hostRouter);
  }
}
