/*
 * Sets the two injected fields of an InviteLinkFragment, the controller factory and the auth
 * config, from a pair of providers. injectMembers pulls one value from each provider, controller
 * factory first, and hands each value to a static setter. DaggerInviteLinkComponent calls those
 * same static setters directly with values it supplies itself.
 */
package ru.gardetra.sbis.login.screens.invite.link;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class InviteLinkFragment_MembersInjector implements MembersInjector<InviteLinkFragment> {
  private final Provider<InviteLinkAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public InviteLinkFragment_MembersInjector(
      Provider<InviteLinkAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<InviteLinkFragment> create(
      Provider<InviteLinkAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new InviteLinkFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(InviteLinkFragment instance) {
    // get() runs once per provider on every injectMembers call. Whether the fragment receives a
    // shared or a fresh object depends on the provider that was passed in.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment.controllerFactory")
  public static void injectControllerFactory(InviteLinkFragment instance,
      InviteLinkAssistedFactory controllerFactory) {
    // Writes the field directly, so the field cannot be private in InviteLinkFragment. No null
    // check is made here.
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment.authConfig")
  public static void injectAuthConfig(InviteLinkFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
