/*
 * Produces the StoreFactory by delegating to the module's provideStoreFactory. get and the static
 * provideStoreFactory do the same work, and the static form takes the module directly.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Обеспечивает {@link StoreFactory}.
 *
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.MobileSignatureApprovalDiScope")
@QualifierMetadata
@DaggerGenerated
public final class MobileSignatureApprovalDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MobileSignatureApprovalDiModule module;

  public MobileSignatureApprovalDiModule_ProvideStoreFactoryFactory(
      MobileSignatureApprovalDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here: each call asks the module again, so reuse within one component
    // relies on the DoubleCheck wrapper the component applies.
    return provideStoreFactory(module);
  }

  public static MobileSignatureApprovalDiModule_ProvideStoreFactoryFactory create(
      MobileSignatureApprovalDiModule module) {
    return new MobileSignatureApprovalDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MobileSignatureApprovalDiModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
