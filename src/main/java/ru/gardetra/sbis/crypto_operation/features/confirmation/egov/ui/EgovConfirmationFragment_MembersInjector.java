/*
 * Sets the controllerFactory field on an EgovConfirmationFragment from a Provider of
 * EgovControllerAssistedFactory, following Dagger's MembersInjector contract so that a component
 * can fill in the fragment after the fragment has been constructed.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di.EgovControllerAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class EgovConfirmationFragment_MembersInjector implements MembersInjector<EgovConfirmationFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share one factory depends on how
   * this provider scopes it.
   */
  private final Provider<EgovControllerAssistedFactory> controllerFactoryProvider;

  public EgovConfirmationFragment_MembersInjector(
      Provider<EgovControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<EgovConfirmationFragment> create(
      Provider<EgovControllerAssistedFactory> controllerFactoryProvider) {
    return new EgovConfirmationFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(EgovConfirmationFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment.controllerFactory")
  public static void injectControllerFactory(EgovConfirmationFragment instance,
      EgovControllerAssistedFactory controllerFactory) {
    // A plain field write from the same package with no null check, so a null argument leaves the
    // field null.
    instance.controllerFactory = controllerFactory;
  }
}
