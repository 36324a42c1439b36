/*
 * Supplies RegInviteRouter objects, each wrapping the HostRouter that the stored provider returns
 * at the moment get() is called.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui;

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
public final class RegInviteRouter_Factory implements Factory<RegInviteRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public RegInviteRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public RegInviteRouter get() {
    // A new router is built on every call, even when the provider hands back the same HostRouter
    // each time.
    return newInstance(hostRouterProvider.get());
  }

  // Only keeps the provider. The HostRouter is not requested until get().
  public static RegInviteRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new RegInviteRouter_Factory(hostRouterProvider);
  }

  public static RegInviteRouter newInstance(HostRouter hostRouter) {
    return new RegInviteRouter(hostRouter);
  }
}
