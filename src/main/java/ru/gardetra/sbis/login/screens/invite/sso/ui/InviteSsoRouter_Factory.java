/*
 * Supplies InviteSsoRouter instances, each wrapping the HostRouter that the provider returns at
 * the moment get is called.
 */
package ru.gardetra.sbis.login.screens.invite.sso.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSsoRouter_Factory implements Factory<InviteSsoRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public InviteSsoRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public InviteSsoRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static InviteSsoRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new InviteSsoRouter_Factory(hostRouterProvider);
  }

  /**
   * Builds the router from a HostRouter the caller already holds, without any provider; get
   * delegates here, so both routes construct it the same way.
   */
  public static InviteSsoRouter newInstance(HostRouter hostRouter) {
    return new InviteSsoRouter(hostRouter);
  }
}
