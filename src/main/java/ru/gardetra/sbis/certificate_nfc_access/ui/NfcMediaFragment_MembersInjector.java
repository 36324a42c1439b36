/*
 * Fills the controllerFactory field of an NfcMediaFragment with an
 * NfcMediaControllerAssistedFactory taken from a stored Provider; create and the constructor only
 * keep the provider, and injectMembers reads it once per fragment.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaControllerAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class NfcMediaFragment_MembersInjector implements MembersInjector<NfcMediaFragment> {
  private final Provider<NfcMediaControllerAssistedFactory> controllerFactoryProvider;

  public NfcMediaFragment_MembersInjector(
      Provider<NfcMediaControllerAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<NfcMediaFragment> create(
      Provider<NfcMediaControllerAssistedFactory> controllerFactoryProvider) {
    return new NfcMediaFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(NfcMediaFragment instance) {
    // Calls get on the provider for each fragment it fills, so whether fragments share one factory
    // depends on how that provider was bound.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment.controllerFactory")
  public static void injectControllerFactory(NfcMediaFragment instance,
      NfcMediaControllerAssistedFactory controllerFactory) {
    // Writes the field directly, so controllerFactory must not be private; being static, this also
    // lets a caller set the field with no provider at all.
    instance.controllerFactory = controllerFactory;
  }
}
