/*
 * Lets Dagger build AccountTypeRouter, whose one dependency is a HostRouter: each get reads the
 * HostRouter provider and passes the value to a new router. newInstance builds directly from a
 * given HostRouter, and create wraps the provider for the component.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeRouter_Factory implements Factory<AccountTypeRouter> {
  private final Provider<HostRouter> hostRouterProvider;

  public AccountTypeRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public AccountTypeRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static AccountTypeRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new AccountTypeRouter_Factory(hostRouterProvider);
  }

  public static AccountTypeRouter newInstance(HostRouter hostRouter) {
    return new AccountTypeRouter(hostRouter);
  }
}
