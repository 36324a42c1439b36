/*
 * Builds InviteProcedureFactory objects for a Dagger graph from two providers: the auth dependency
 * and the invite registration repository. get resolves both, dependency first, and passes them to
 * newInstance, which calls the constructor. No scope is declared, so each get returns a new
 * instance.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class InviteProcedureFactory_Factory implements Factory<InviteProcedureFactory> {
  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<InviteRegRepository> repositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public InviteProcedureFactory_Factory(Provider<AuthDependency> dependencyProvider,
      Provider<InviteRegRepository> repositoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteProcedureFactory get() {
    return newInstance(dependencyProvider.get(), repositoryProvider.get());
  }

  public static InviteProcedureFactory_Factory create(
      Provider<AuthDependency> dependencyProvider,
      Provider<InviteRegRepository> repositoryProvider) {
    return new InviteProcedureFactory_Factory(dependencyProvider, repositoryProvider);
  }

  /**
   * Calls the constructor directly with already resolved values, for callers outside the provider
   * path.
   */
  public static InviteProcedureFactory newInstance(AuthDependency dependency,
      InviteRegRepository repository) {
    return new InviteProcedureFactory(dependency, repository);
  }
}
