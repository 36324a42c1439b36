/*
 * Supplies the StoreFactory by calling the module's provideStoreFactory again on every get. The
 * component caches the result through DoubleCheck, so one instance serves the whole component.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di.GoskeyInvitationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class GoskeyInvitationDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final GoskeyInvitationDiModule module;

  public GoskeyInvitationDiModule_ProvideStoreFactoryFactory(GoskeyInvitationDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static GoskeyInvitationDiModule_ProvideStoreFactoryFactory create(
      GoskeyInvitationDiModule module) {
    return new GoskeyInvitationDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(GoskeyInvitationDiModule instance) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the store factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
