/*
 * Fills the two injectable fields of a BlockedFragment, its controller factory and its auth
 * config, from a pair of Dagger providers. Each call to injectMembers takes one value from each
 * provider and passes it to a static setter. A component can call those setters directly without
 * holding an injector instance.
 */
package ru.gardetra.sbis.login.screens.blocked;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedFragment_MembersInjector implements MembersInjector<BlockedFragment> {
  private final Provider<BlockedAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public BlockedFragment_MembersInjector(
      Provider<BlockedAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<BlockedFragment> create(
      Provider<BlockedAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new BlockedFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(BlockedFragment instance) {
    // The controller factory is set before the auth config. Both providers are asked again on
    // every call, so whether two fragments share an instance depends on how those providers are
    // scoped.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.blocked.BlockedFragment.controllerFactory")
  public static void injectControllerFactory(BlockedFragment instance,
      BlockedAssistedFactory controllerFactory) {
    // This writes the field directly from another class, so the field cannot be private in
    // BlockedFragment.
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.blocked.BlockedFragment.authConfig")
  public static void injectAuthConfig(BlockedFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
