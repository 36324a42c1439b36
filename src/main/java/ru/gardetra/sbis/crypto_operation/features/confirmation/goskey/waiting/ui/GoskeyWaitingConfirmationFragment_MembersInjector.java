/*
 * Sets the controllerFactory field of the waiting confirmation fragment, either through the
 * MembersInjector interface with a provider or through the static method.
 * DaggerGoskeyWaitingDiComponent uses the static method, passing the assisted factory it already
 * holds.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di.GoskeyWaitingControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoskeyWaitingConfirmationFragment_MembersInjector implements MembersInjector<GoskeyWaitingConfirmationFragment> {
  // Read once per injectMembers call. Whether fragments share one factory object depends on this
  // provider; the component's InstanceFactory always returns the same one.
  private final Provider<GoskeyWaitingControllerAssistedFactory> controllerFactoryProvider;

  public GoskeyWaitingConfirmationFragment_MembersInjector(
      Provider<GoskeyWaitingControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<GoskeyWaitingConfirmationFragment> create(
      Provider<GoskeyWaitingControllerAssistedFactory> controllerFactoryProvider) {
    return new GoskeyWaitingConfirmationFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(GoskeyWaitingConfirmationFragment instance) {
    // The factory is fetched at injection time, so any provider set-up must be complete before a
    // fragment is injected.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  // Writes the field directly, so it must be accessible from this package; the annotation names
  // the target field. A null argument is stored as is.
  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment.controllerFactory")
  public static void injectControllerFactory(GoskeyWaitingConfirmationFragment instance,
      GoskeyWaitingControllerAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
