/*
 * Dagger factory that yields the CryptoOperationComponent for the signing scope. It does this by
 * handing the current ViewModelStoreOwner to AttachmentsSigningDIModule.cryptoOperationComponent.
 * The owner is read from its Provider anew on every get(), so the factory keeps only the module
 * and that provider.
 */
package ru.gardetra.sbis.attachments.signing.di;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningDIModule_CryptoOperationComponentFactory implements Factory<CryptoOperationComponent> {
  private final AttachmentsSigningDIModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public AttachmentsSigningDIModule_CryptoOperationComponentFactory(
      AttachmentsSigningDIModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  @Nullable
  @org.jetbrains.annotations.Nullable
  public CryptoOperationComponent get() {
    // Resolves the owner first and then delegates to the static method, which the component can
    // also call directly without a factory object.
    return cryptoOperationComponent(module, storeOwnerProvider.get());
  }

  public static AttachmentsSigningDIModule_CryptoOperationComponentFactory create(
      AttachmentsSigningDIModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new AttachmentsSigningDIModule_CryptoOperationComponentFactory(module, storeOwnerProvider);
  }

  // Unlike the other module bindings here, this result is marked nullable and is returned without
  // a not-null check. A null from the module reaches the caller unchanged instead of raising an
  // exception, so any consumer of this binding must cope with null.
  @Nullable
  @org.jetbrains.annotations.Nullable
  public static CryptoOperationComponent cryptoOperationComponent(AttachmentsSigningDIModule instance,
      ViewModelStoreOwner storeOwner) {
    return instance.cryptoOperationComponent(storeOwner);
  }
}
