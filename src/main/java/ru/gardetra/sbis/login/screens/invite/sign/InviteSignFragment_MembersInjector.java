/*
 * Fills two fields of an InviteSignFragment that already exists, rather than constructing it.
 * injectMembers fetches one value from each stored provider and writes it through the static
 * setters, the controller factory first and then the auth config.
 */
package ru.gardetra.sbis.login.screens.invite.sign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSignFragment_MembersInjector implements MembersInjector<InviteSignFragment> {
  private final Provider<InviteSignAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public InviteSignFragment_MembersInjector(
      Provider<InviteSignAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<InviteSignFragment> create(
      Provider<InviteSignAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new InviteSignFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(InviteSignFragment instance) {
    // Both providers are queried on every injectMembers call. Injecting the same fragment twice
    // overwrites its fields with whatever the providers return at that point.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment.controllerFactory")
  public static void injectControllerFactory(InviteSignFragment instance,
      InviteSignAssistedFactory controllerFactory) {
    // This is a plain field assignment, so controllerFactory must be visible to this package
    // rather than private. A null argument is stored as it is.
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment.authConfig")
  public static void injectAuthConfig(InviteSignFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
