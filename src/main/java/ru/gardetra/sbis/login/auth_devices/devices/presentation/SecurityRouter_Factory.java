/*
 * Factory for SecurityRouter, built from an AuthCommandRunner<SecurityFragment> and the host's
 * DeviceListHostRouter. get resolves the command runner, then the host router, and passes both to
 * the constructor through newInstance. The ScopeMetadata is empty, so each get builds a new
 * router. create wraps the providers, and newInstance builds directly from values that are already
 * resolved.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityRouter_Factory implements Factory<SecurityRouter> {
  private final Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider;

  private final Provider<DeviceListHostRouter> hostRouterProvider;

  public SecurityRouter_Factory(Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider,
      Provider<DeviceListHostRouter> hostRouterProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public SecurityRouter get() {
    // The command runner is resolved before the host router; each call queries both providers
    // again.
    return newInstance(commandRunnerProvider.get(), hostRouterProvider.get());
  }

  public static SecurityRouter_Factory create(
      Provider<AuthCommandRunner<SecurityFragment>> commandRunnerProvider,
      Provider<DeviceListHostRouter> hostRouterProvider) {
    return new SecurityRouter_Factory(commandRunnerProvider, hostRouterProvider);
  }

  public static SecurityRouter newInstance(AuthCommandRunner<SecurityFragment> commandRunner,
      DeviceListHostRouter hostRouter) {
    return new SecurityRouter(commandRunner, hostRouter);
  }
}
