/*
 * Dagger factory for the pin-setup Executor. It keeps providers for SetPinCase and
 * LockSettingsRepositoryImpl and reads both only inside get(). Each get() builds a new Executor,
 * and the empty scope metadata means this factory reuses nothing.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<SetPinCase> caseProvider;

  private final Provider<LockSettingsRepositoryImpl> repositoryProvider;

  public Executor_Factory(Provider<SetPinCase> caseProvider,
      Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    this.caseProvider = caseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Executor get() {
    return newInstance(caseProvider.get(), repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<SetPinCase> caseProvider,
      Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    return new Executor_Factory(caseProvider, repositoryProvider);
  }

  /**
   * The parameter is named case_ because case is a reserved word in Java, while Kotlin accepts it
   * as an ordinary name.
   */
  public static Executor newInstance(SetPinCase case_, LockSettingsRepositoryImpl repository) {
    return new Executor(case_, repository);
  }
}
