/*
 * Fills the two injectable fields of an AccountTypeFragment, the controller factory and the
 * AuthConfig. injectMembers asks each provider for a value at the moment of injection, not when
 * this injector is built. It hands each value to a static setter that writes the field directly,
 * so both fields must stay reachable from this package.
 */
package ru.gardetra.sbis.login.screens.reg.account_type;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class AccountTypeFragment_MembersInjector implements MembersInjector<AccountTypeFragment> {
  /**
   * This is queried only inside injectMembers, so the factory is resolved when a fragment is
   * injected rather than when the injector is created.
   */
  private final Provider<AccountTypeAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public AccountTypeFragment_MembersInjector(
      Provider<AccountTypeAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<AccountTypeFragment> create(
      Provider<AccountTypeAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new AccountTypeFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  /**
   * The controller factory is assigned before authConfig. Both providers are called on every
   * invocation, so injecting the same fragment twice overwrites both fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(AccountTypeFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * The annotation records the exact target field. Code that already holds a factory can call this
   * static method directly and bypass the providers.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment.controllerFactory")
  public static void injectControllerFactory(AccountTypeFragment instance,
      AccountTypeAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment.authConfig")
  public static void injectAuthConfig(AccountTypeFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
