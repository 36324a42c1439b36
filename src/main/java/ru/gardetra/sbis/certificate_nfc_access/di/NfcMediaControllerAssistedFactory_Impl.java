/*
 * Adapts NfcMediaController_Factory to the NfcMediaControllerAssistedFactory interface, so a
 * fragment obtains a controller by passing itself in.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment;
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaController;
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaController_Factory;

@DaggerGenerated
public final class NfcMediaControllerAssistedFactory_Impl implements NfcMediaControllerAssistedFactory {
  private final NfcMediaController_Factory delegateFactory;

  public NfcMediaControllerAssistedFactory_Impl(NfcMediaController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NfcMediaController inject(NfcMediaFragment fragment) {
    // Only the fragment comes from the caller; any other controller dependency comes from the
    // delegate.
    return delegateFactory.get(fragment);
  }

  public static Provider<NfcMediaControllerAssistedFactory> create(
      NfcMediaController_Factory delegateFactory) {
    // InstanceFactory wraps one adapter object, so the returned provider yields that same object
    // on every get, and a component needs no memoization around it.
    return InstanceFactory.create(new NfcMediaControllerAssistedFactory_Impl(delegateFactory));
  }
}
