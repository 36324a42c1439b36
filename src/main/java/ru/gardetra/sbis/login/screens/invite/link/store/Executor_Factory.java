/*
 * Builds Executor objects for injection: get() pulls an InviteLinkRepository and an InviteParams
 * from the two held providers and passes them to newInstance, which calls the Executor
 * constructor. Each call constructs a new Executor. Whether the repository and params are shared
 * between executors depends on what the providers return.
 */
package ru.gardetra.sbis.login.screens.invite.link.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<InviteLinkRepository> repositoryProvider;

  private final Provider<InviteParams> paramsProvider;

  public Executor_Factory(Provider<InviteLinkRepository> repositoryProvider,
      Provider<InviteParams> paramsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Executor get() {
    // The repository is fetched before the params, and that order must match the Executor
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), paramsProvider.get());
  }

  public static Executor_Factory create(
      Provider<InviteLinkRepository> repositoryProvider, Provider<InviteParams> paramsProvider) {
    return new Executor_Factory(repositoryProvider, paramsProvider);
  }

  public static Executor newInstance(InviteLinkRepository repository, InviteParams params) {
    return new Executor(repository, params);
  }
}
