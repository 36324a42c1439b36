/*
 * Fills the controllerFactory and authConfig fields of an already created PhoneConfirmFragment.
 * injectMembers reads each provider once and assigns through the two static helpers, controller
 * factory first and then auth config. Either helper can also be called alone to set just one
 * field.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class PhoneConfirmFragment_MembersInjector implements MembersInjector<PhoneConfirmFragment> {
  private final Provider<PhoneConfirmAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public PhoneConfirmFragment_MembersInjector(
      Provider<PhoneConfirmAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<PhoneConfirmFragment> create(
      Provider<PhoneConfirmAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new PhoneConfirmFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmFragment instance) {
    // Both fields are written directly, not through setters, so they must stay non-private for
    // this class to compile. Until this method runs, neither field is set by this class.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  /**
   * The annotation names the exact target field. Renaming the field in PhoneConfirmFragment means
   * the string and the assignment below must change together.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment.controllerFactory")
  public static void injectControllerFactory(PhoneConfirmFragment instance,
      PhoneConfirmAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment.authConfig")
  public static void injectAuthConfig(PhoneConfirmFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
