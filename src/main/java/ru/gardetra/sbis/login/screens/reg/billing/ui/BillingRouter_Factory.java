package ru.gardetra.sbis.login.screens.reg.billing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

/**
 * Unscoped: each get call returns a new BillingRouter wrapping whatever HostRouter the provider
 * yields at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingRouter_Factory implements Factory<BillingRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public BillingRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public BillingRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static BillingRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new BillingRouter_Factory(hostRouterProvider);
  }

  /**
   * Builds an BillingRouter from a HostRouter already in hand, bypassing the provider.
   */
  public static BillingRouter newInstance(HostRouter hostRouter) {
    return new BillingRouter(hostRouter);
  }
}
