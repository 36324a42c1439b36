/*
 * Fills two fields of an existing InviteSsoFragment: controllerFactory, an
 * InviteSsoAssistedFactory, and authConfig, an AuthConfig. injectMembers draws one value from each
 * provider and writes them in that order through the static inject methods. Those methods assign
 * the fields directly, so the fields must be visible from this package. No null check is made
 * here, and whatever the providers return is stored as is.
 */
package ru.gardetra.sbis.login.screens.invite.sso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory;

@QualifierMetadata(
    
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSsoFragment_MembersInjector implements MembersInjector<InviteSsoFragment> {
  private final Provider<InviteSsoAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public InviteSsoFragment_MembersInjector(
      Provider<InviteSsoAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<InviteSsoFragment> create(
      Provider<InviteSsoAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new InviteSsoFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(InviteSsoFragment instance) {
    // This must run on an already constructed fragment before code in it reads controllerFactory
    // or authConfig, because both fields stay unset until this call.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment.controllerFactory")
  public static void injectControllerFactory(InviteSsoFragment instance,
      InviteSsoAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment.authConfig")
  public static void injectAuthConfig(InviteSsoFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
