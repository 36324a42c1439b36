/*
 * Supplies InviteMergeRouter instances for Dagger by reading a HostRouter from its provider and
 * passing it to the router's constructor. get() builds a new router on every call, while
 * newInstance() builds one from a HostRouter the caller already holds.
 */
package ru.gardetra.sbis.login.screens.invite.merge.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteMergeRouter_Factory implements Factory<InviteMergeRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public InviteMergeRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public InviteMergeRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static InviteMergeRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new InviteMergeRouter_Factory(hostRouterProvider);
  }

  public static InviteMergeRouter newInstance(HostRouter hostRouter) {
    return new InviteMergeRouter(hostRouter);
  }
}
