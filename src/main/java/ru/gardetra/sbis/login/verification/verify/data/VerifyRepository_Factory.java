/*
 * Creates VerifyRepository objects from an AuthService wrapped in a DependencyProvider and from a
 * DispatcherProvider. The factory keeps only the two providers and never caches a repository. get
 * resolves both providers and calls newInstance, so each get yields a new repository unless
 * scoping outside this class reuses one.
 */
package ru.gardetra.sbis.login.verification.verify.data;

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
public final class VerifyRepository_Factory implements Factory<VerifyRepository> {
  /**
   * The service is held as a provider of a DependencyProvider, not of AuthService itself, so this
   * class never touches the service directly.
   */
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public VerifyRepository_Factory(Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.authServiceProvider = authServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VerifyRepository get() {
    // The provider results are passed straight through without null checks.
    return newInstance(authServiceProvider.get(), dispatchersProvider.get());
  }

  public static VerifyRepository_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new VerifyRepository_Factory(authServiceProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies and want to
   * skip the providers.
   */
  public static VerifyRepository newInstance(DependencyProvider<AuthService> authService,
      DispatcherProvider dispatchers) {
    return new VerifyRepository(authService, dispatchers);
  }
}
