/*
 * Fills the controllerFactory and authConfig fields of a SocInputFragment that already exists. The
 * fragment is not built by the injector. injectMembers takes one value from each provider and
 * writes it straight into the fragment's fields, so those fields must be visible to this package
 * for the assignments to compile. The static inject methods let a component set a single field
 * without a MembersInjector instance.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocInputFragment_MembersInjector implements MembersInjector<SocInputFragment> {
  private final Provider<SocInputAssistedFactory> controllerFactoryProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public SocInputFragment_MembersInjector(
      Provider<SocInputAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<SocInputFragment> create(
      Provider<SocInputAssistedFactory> controllerFactoryProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new SocInputFragment_MembersInjector(controllerFactoryProvider, authConfigProvider);
  }

  @Override
  public void injectMembers(SocInputFragment instance) {
    // The fields are set in this order, controller factory then auth config; if the first provider
    // throws, the second field is left unset.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  // The annotation names, in full, the fragment field this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment.controllerFactory")
  public static void injectControllerFactory(SocInputFragment instance,
      SocInputAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment.authConfig")
  public static void injectAuthConfig(SocInputFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
