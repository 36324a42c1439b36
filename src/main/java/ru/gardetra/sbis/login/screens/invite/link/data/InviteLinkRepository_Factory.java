/*
 * Builds InviteLinkRepository instances from an auth-service dependency provider and a dispatcher
 * provider. create only stores the providers. get() resolves both providers and passes the values
 * to newInstance, so each get() yields a new repository.
 */
package ru.gardetra.sbis.login.screens.invite.link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkRepository_Factory implements Factory<InviteLinkRepository> {
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public InviteLinkRepository_Factory(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.authServiceProvider = authServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InviteLinkRepository get() {
    // Nothing is cached here: two get() calls construct two repositories, each with whatever the
    // providers return at that moment.
    return newInstance(authServiceProvider.get(), dispatchersProvider.get());
  }

  public static InviteLinkRepository_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new InviteLinkRepository_Factory(authServiceProvider, dispatchersProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold both values.
   */
  public static InviteLinkRepository newInstance(DependencyProvider<AuthService> authService,
      DispatcherProvider dispatchers) {
    return new InviteLinkRepository(authService, dispatchers);
  }
}
