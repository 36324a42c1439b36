/*
 * Fills the controllerFactory field of a ChangeCredsFragment. injectMembers asks the stored
 * provider for a ChangeCredsAssistedFactory and passes it to the static injectControllerFactory,
 * which writes the field directly. The field therefore must not be private to the fragment.
 * Injection has to run before the fragment reads controllerFactory.
 */
package ru.gardetra.sbis.auth_settings.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.password.di.ChangeCredsAssistedFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChangeCredsFragment_MembersInjector implements MembersInjector<ChangeCredsFragment> {
  private final Provider<ChangeCredsAssistedFactory> controllerFactoryProvider;

  public ChangeCredsFragment_MembersInjector(
      Provider<ChangeCredsAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<ChangeCredsFragment> create(
      Provider<ChangeCredsAssistedFactory> controllerFactoryProvider) {
    return new ChangeCredsFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeCredsFragment instance) {
    // Calls the provider on every injection. Injecting the same fragment twice simply overwrites
    // the field with whatever the provider returns.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // The method is static so that a caller already holding the factory can set the field without a
  // provider. DaggerChangeCredsComponent uses it that way.
  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment.controllerFactory")
  public static void injectControllerFactory(ChangeCredsFragment instance,
      ChangeCredsAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
