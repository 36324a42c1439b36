/*
 * Injects two fields into a ProxySetupFragment that has already been created. One is the assisted
 * factory held in controllerFactory and the other is the auth config, and each comes from its own
 * provider.
 */
package ru.gardetra.sbis.login.screens.proxy.setup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class ProxySetupFragment_MembersInjector implements MembersInjector<ProxySetupFragment> {
  private final Provider<ProxySetupAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public ProxySetupFragment_MembersInjector(
      Provider<ProxySetupAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<ProxySetupFragment> create(
      Provider<ProxySetupAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new ProxySetupFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(ProxySetupFragment instance) {
    // The controller factory is set before the auth config. If the auth config provider throws,
    // controllerFactory is already assigned but authConfig is not.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * Both static injectors assign the fields directly, so the fields must be non-private and
   * visible from this package. Each can also be called on its own to set one field without the
   * other.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment.controllerFactory")
  public static void injectControllerFactory(ProxySetupFragment instance,
      ProxySetupAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment.authConfig")
  public static void injectAuthConfig(ProxySetupFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
