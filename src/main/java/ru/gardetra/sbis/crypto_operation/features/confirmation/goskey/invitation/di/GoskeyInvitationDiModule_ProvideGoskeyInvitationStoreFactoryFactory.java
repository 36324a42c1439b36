/*
 * Supplies a GoskeyInvitationStoreFactory by calling the module's
 * provideGoskeyInvitationStoreFactory with a StoreFactory and the QR content string, each pulled
 * from its own provider at get time. The scope metadata names GoskeyInvitationDiScope and the
 * qualifier metadata names javax.inject.Named. The caching comes from the component wrapping this
 * factory in DoubleCheck.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di.GoskeyInvitationDiScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GoskeyInvitationDiModule_ProvideGoskeyInvitationStoreFactoryFactory implements Factory<GoskeyInvitationStoreFactory> {
  private final GoskeyInvitationDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Carries the QR string the component was created with.
   */
  private final Provider<String> qrContentProvider;

  public GoskeyInvitationDiModule_ProvideGoskeyInvitationStoreFactoryFactory(
      GoskeyInvitationDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<String> qrContentProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.qrContentProvider = qrContentProvider;
  }

  @Override
  public GoskeyInvitationStoreFactory get() {
    // Both providers are read on every get, so without a caching wrapper each call would create a
    // new store factory.
    return provideGoskeyInvitationStoreFactory(module, storeFactoryProvider.get(), qrContentProvider.get());
  }

  public static GoskeyInvitationDiModule_ProvideGoskeyInvitationStoreFactoryFactory create(
      GoskeyInvitationDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<String> qrContentProvider) {
    return new GoskeyInvitationDiModule_ProvideGoskeyInvitationStoreFactoryFactory(module, storeFactoryProvider, qrContentProvider);
  }

  public static GoskeyInvitationStoreFactory provideGoskeyInvitationStoreFactory(
      GoskeyInvitationDiModule instance, StoreFactory storeFactory, String qrContent) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoskeyInvitationStoreFactory(storeFactory, qrContent));
  }
}
