/*
 * Dagger factory that builds a SecurityRouter from an AuthCommandRunner for SecurityFragment and a
 * SettingsHostRouter. get takes one value from each provider and passes both to newInstance, which
 * calls the constructor. create only wraps the two providers.
 */
package ru.gardetra.sbis.auth_settings.security.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityRouter_Factory implements Factory<SecurityRouter> {
  private final Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider;

  private final Provider<SettingsHostRouter> hostRouterProvider;

  public SecurityRouter_Factory(
      Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public SecurityRouter get() {
    // A new router is built on every get. Whether the two dependencies are shared between routers
    // depends on the providers passed in.
    return newInstance(commandRunnerProvider.get(), hostRouterProvider.get());
  }

  public static SecurityRouter_Factory create(
      Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    return new SecurityRouter_Factory(commandRunnerProvider, hostRouterProvider);
  }

  /**
   * Callers that already hold both dependencies can build a router here without providers.
   */
  public static SecurityRouter newInstance(AuthCommandRunner<SecurityFragment> commandRunner,
      SettingsHostRouter hostRouter) {
    return new SecurityRouter(commandRunner, hostRouter);
  }
}
