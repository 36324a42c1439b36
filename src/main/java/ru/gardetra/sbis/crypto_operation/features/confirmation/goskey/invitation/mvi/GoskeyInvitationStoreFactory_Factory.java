/*
 * Constructs a GoskeyInvitationStoreFactory directly from a StoreFactory and the QR content
 * string, reading each from its provider on every get, and does no caching of its own.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoskeyInvitationStoreFactory_Factory implements Factory<GoskeyInvitationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<String> qrContentProvider;

  public GoskeyInvitationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<String> qrContentProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.qrContentProvider = qrContentProvider;
  }

  @Override
  public GoskeyInvitationStoreFactory get() {
    // The provider order matches the constructor's parameter order: store factory first, then QR
    // content.
    return newInstance(storeFactoryProvider.get(), qrContentProvider.get());
  }

  public static GoskeyInvitationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<String> qrContentProvider) {
    return new GoskeyInvitationStoreFactory_Factory(storeFactoryProvider, qrContentProvider);
  }

  public static GoskeyInvitationStoreFactory newInstance(StoreFactory storeFactory,
      String qrContent) {
    // Calls the constructor directly rather than a module method, so there is no return-value null
    // check like the module-based factory's.
    return new GoskeyInvitationStoreFactory(storeFactory, qrContent);
  }
}
