/*
 * Fills the injectable fields of an existing RegInviteFragment rather than constructing it.
 * injectMembers() reads the controller factory and auth config from their providers and assigns
 * them through the two static setters. Those setters write straight into the fragment's fields, so
 * the fields must be non-private and visible from this package. The fragment can rely on
 * controllerFactory or authConfig only after injectMembers() has run on it.
 */
package ru.gardetra.sbis.login.screens.invite.reg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class RegInviteFragment_MembersInjector implements MembersInjector<RegInviteFragment> {
  private final Provider<RegInviteAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public RegInviteFragment_MembersInjector(
      Provider<RegInviteAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<RegInviteFragment> create(
      Provider<RegInviteAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new RegInviteFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(RegInviteFragment instance) {
    // The controller factory is set before the auth config. Both providers are read on every call,
    // so injecting the same fragment twice overwrites both fields with whatever the providers
    // return then.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so renaming the
   * fragment's field must be matched here.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment.controllerFactory")
  public static void injectControllerFactory(RegInviteFragment instance,
      RegInviteAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment.authConfig")
  public static void injectAuthConfig(RegInviteFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
