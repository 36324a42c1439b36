/*
 * Wraps a HostRouter provider so Dagger can build IntroRouter objects on demand.
 */
package ru.gardetra.sbis.login.screens.reg.intro.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroRouter_Factory implements Factory<IntroRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public IntroRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public IntroRouter get() {
    // The host router is fetched only when get() runs, not when the factory is created, so each
    // call asks the provider afresh.
    return newInstance(hostRouterProvider.get());
  }

  public static IntroRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new IntroRouter_Factory(hostRouterProvider);
  }

  public static IntroRouter newInstance(HostRouter hostRouter) {
    return new IntroRouter(hostRouter);
  }
}
