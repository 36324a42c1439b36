/*
 * Builds a FlashCallRouter around the CodeHostRouter from its provider, creating a new router on
 * each get. newInstance does the same for a caller that already holds the host router.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCallRouter_Factory implements Factory<FlashCallRouter> {
  private final Provider<CodeHostRouter> hostRouterProvider;

  public FlashCallRouter_Factory(Provider<CodeHostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public FlashCallRouter get() {
    // The host router is fetched per call, so in this component it is read from
    // HostFragmentComponent each time a router is made.
    return newInstance(hostRouterProvider.get());
  }

  public static FlashCallRouter_Factory create(Provider<CodeHostRouter> hostRouterProvider) {
    return new FlashCallRouter_Factory(hostRouterProvider);
  }

  public static FlashCallRouter newInstance(CodeHostRouter hostRouter) {
    return new FlashCallRouter(hostRouter);
  }
}
