/*
 * Builds AllUsersRouter instances for dependency injection. The factory holds a provider of
 * fragment command runners. On each get it obtains a runner and hands it to newInstance, which
 * calls the router constructor. newInstance can also be called directly when a runner is already
 * at hand.
 */
package ru.gardetra.sbis.login.lock.users.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllUsersRouter_Factory implements Factory<AllUsersRouter> {
  private final Provider<FragmentCommandRunner<AllUsersFragment>> commandRunnerProvider;

  public AllUsersRouter_Factory(
      Provider<FragmentCommandRunner<AllUsersFragment>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public AllUsersRouter get() {
    // Nothing is cached here, so every get yields a new router with a freshly requested runner.
    return newInstance(commandRunnerProvider.get());
  }

  public static AllUsersRouter_Factory create(
      Provider<FragmentCommandRunner<AllUsersFragment>> commandRunnerProvider) {
    return new AllUsersRouter_Factory(commandRunnerProvider);
  }

  public static AllUsersRouter newInstance(
      FragmentCommandRunner<AllUsersFragment> commandRunner) {
    return new AllUsersRouter(commandRunner);
  }
}
