/*
 * Supplies Executor instances to Dagger by pulling the invite-merge params, repository and auth
 * procedure from three providers and handing them to the Executor constructor. get() resolves
 * every provider on each call, so whether those dependencies are shared or fresh depends on how
 * the providers themselves are scoped. create() wraps providers for use in the graph, while
 * newInstance() builds an Executor directly from values the caller already holds.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<InviteMergeParams> paramsProvider;

  private final Provider<InviteMergeRepository> repositoryProvider;

  private final Provider<AuthProcedure> procedureProvider;

  public Executor_Factory(Provider<InviteMergeParams> paramsProvider,
      Provider<InviteMergeRepository> repositoryProvider,
      Provider<AuthProcedure> procedureProvider) {
    this.paramsProvider = paramsProvider;
    this.repositoryProvider = repositoryProvider;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public Executor get() {
    // Providers are read in constructor-argument order (params, repository, procedure), and each
    // call constructs a new Executor rather than reusing an earlier one.
    return newInstance(paramsProvider.get(), repositoryProvider.get(), procedureProvider.get());
  }

  public static Executor_Factory create(Provider<InviteMergeParams> paramsProvider,
      Provider<InviteMergeRepository> repositoryProvider,
      Provider<AuthProcedure> procedureProvider) {
    return new Executor_Factory(paramsProvider, repositoryProvider, procedureProvider);
  }

  public static Executor newInstance(InviteMergeParams params, InviteMergeRepository repository,
      AuthProcedure procedure) {
    return new Executor(params, repository, procedure);
  }
}
