/*
 * Injects a RegistrationController into the controller field of an existing RegistrationFragment.
 * injectMembers fetches one from the Provider and injectController assigns it.
 */
package ru.gardetra.sbis.e_signatures.registration.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationController> controllerProvider;

  public RegistrationFragment_MembersInjector(Provider<RegistrationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationController> controllerProvider) {
    return new RegistrationFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The Provider is queried on each call, so injecting the same fragment twice replaces its
    // controller with whatever the Provider returns at that moment.
    injectController(instance, controllerProvider.get());
  }

  // Writes the field directly, so RegistrationFragment.controller must stay non-private and
  // visible from this package.
  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment.controller")
  public static void injectController(RegistrationFragment instance,
      RegistrationController controller) {
    instance.controller = controller;
  }
}
