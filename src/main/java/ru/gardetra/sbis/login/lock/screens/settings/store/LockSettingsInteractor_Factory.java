/*
 * Builds a LockSettingsInteractor around a repository taken from the provider. Each get() asks the
 * provider for a repository and constructs a new interactor with it. Whether the repository is
 * shared between interactors depends on how the provider is bound.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsInteractor_Factory implements Factory<LockSettingsInteractor> {
  private final Provider<LockSettingsRepositoryImpl> repositoryProvider;

  public LockSettingsInteractor_Factory(Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LockSettingsInteractor get() {
    // The repository is resolved here, at call time, and not in the constructor. Creating this
    // factory therefore does not itself create a repository.
    return newInstance(repositoryProvider.get());
  }

  public static LockSettingsInteractor_Factory create(
      Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    return new LockSettingsInteractor_Factory(repositoryProvider);
  }

  public static LockSettingsInteractor newInstance(LockSettingsRepositoryImpl repository) {
    return new LockSettingsInteractor(repository);
  }
}
