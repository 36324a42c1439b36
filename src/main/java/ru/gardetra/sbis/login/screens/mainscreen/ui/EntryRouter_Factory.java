/*
 * Creates EntryRouter objects around a HostRouter taken from a provider. get() fetches the host
 * router and hands it to newInstance on every request.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntryRouter_Factory implements Factory<EntryRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public EntryRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  /**
   * Nothing is cached, so each get() builds a new EntryRouter. It wraps the same HostRouter only
   * if that binding is scoped.
   */
  @Override
  public EntryRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static EntryRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new EntryRouter_Factory(hostRouterProvider);
  }

  public static EntryRouter newInstance(HostRouter hostRouter) {
    return new EntryRouter(hostRouter);
  }
}
