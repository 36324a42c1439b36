/*
 * Supplies Executor objects to Dagger by combining a ChangeAccountRepository and a NetworkUtils
 * that are drawn from providers at request time. get delegates to the static newInstance, which
 * callers can also use directly with ready values.
 */
package ru.gardetra.sbis.auth_settings.change_account.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.change_account.data.ChangeAccountRepository;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<ChangeAccountRepository> repositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public Executor_Factory(Provider<ChangeAccountRepository> repositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public Executor get() {
    // Each call resolves both providers again and constructs a new Executor. Two calls therefore
    // give two distinct executors, even when the providers hand back the same repository.
    return newInstance(repositoryProvider.get(), networkUtilsProvider.get());
  }

  public static Executor_Factory create(Provider<ChangeAccountRepository> repositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new Executor_Factory(repositoryProvider, networkUtilsProvider);
  }

  // Builds directly from the given values, with no provider lookup.
  public static Executor newInstance(ChangeAccountRepository repository, NetworkUtils networkUtils) {
    return new Executor(repository, networkUtils);
  }
}
