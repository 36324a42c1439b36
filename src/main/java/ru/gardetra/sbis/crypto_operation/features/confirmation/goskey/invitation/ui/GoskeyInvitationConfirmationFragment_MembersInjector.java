/*
 * Sets the controllerFactory field of an invitation confirmation fragment. The value comes either
 * from a Dagger Provider through the MembersInjector interface, or from the static
 * injectControllerFactory method, which a component can call with a factory it already holds.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di.GoskeyInvitationControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoskeyInvitationConfirmationFragment_MembersInjector implements MembersInjector<GoskeyInvitationConfirmationFragment> {
  // Queried once per injectMembers call. Whether every fragment receives the same factory object
  // depends on the provider passed in.
  private final Provider<GoskeyInvitationControllerAssistedFactory> controllerFactoryProvider;

  public GoskeyInvitationConfirmationFragment_MembersInjector(
      Provider<GoskeyInvitationControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<GoskeyInvitationConfirmationFragment> create(
      Provider<GoskeyInvitationControllerAssistedFactory> controllerFactoryProvider) {
    return new GoskeyInvitationConfirmationFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(GoskeyInvitationConfirmationFragment instance) {
    // The provider is read only at injection time, not when the injector is built, so an injector
    // can be created before the factory exists.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // Assigns the field directly, so controllerFactory must be visible outside the fragment class;
  // the annotation records which field this is. A null argument is stored as is.
  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment.controllerFactory")
  public static void injectControllerFactory(GoskeyInvitationConfirmationFragment instance,
      GoskeyInvitationControllerAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
