/*
 * Builds an NfcMediaController from a fragment the caller passes in and an NfcMediaStoreFactory
 * drawn from a stored Provider.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcMediaController_Factory {
  private final Provider<NfcMediaStoreFactory> nfcMediaStoreFactoryProvider;

  public NfcMediaController_Factory(Provider<NfcMediaStoreFactory> nfcMediaStoreFactoryProvider) {
    this.nfcMediaStoreFactoryProvider = nfcMediaStoreFactoryProvider;
  }

  public static NfcMediaController_Factory create(
      Provider<NfcMediaStoreFactory> nfcMediaStoreFactoryProvider) {
    return new NfcMediaController_Factory(nfcMediaStoreFactoryProvider);
  }

  public static NfcMediaController newInstance(NfcMediaFragment parent,
      NfcMediaStoreFactory nfcMediaStoreFactory) {
    return new NfcMediaController(parent, nfcMediaStoreFactory);
  }

  // There is no no-argument get here: the parent fragment comes with each call, and every call
  // makes a new provider lookup and a new controller.
  public NfcMediaController get(NfcMediaFragment parent) {
    return newInstance(parent, nfcMediaStoreFactoryProvider.get());
  }
}
