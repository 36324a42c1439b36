/*
 * Supplies a CryptoOperationComponent by passing the current store owner from its provider to
 * RegistryDiModule.provideCryptoOperationComponent. Nothing is cached here;
 * DaggerRegistryDiComponent adds the DoubleCheck wrapper that makes the value one per component.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideCryptoOperationComponentFactory implements Factory<CryptoOperationComponent> {
  private final RegistryDiModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public RegistryDiModule_ProvideCryptoOperationComponentFactory(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  @Nullable
  public CryptoOperationComponent get() {
    return provideCryptoOperationComponent(module, storeOwnerProvider.get());
  }

  public static RegistryDiModule_ProvideCryptoOperationComponentFactory create(
      RegistryDiModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new RegistryDiModule_ProvideCryptoOperationComponentFactory(module, storeOwnerProvider);
  }

  /**
   * Static form used by get(). It calls the module method directly and, unlike the NFC factory,
   * applies no non-null check, so null reaches callers unchanged.
   */
  @Nullable
  public static CryptoOperationComponent provideCryptoOperationComponent(RegistryDiModule instance,
      ViewModelStoreOwner storeOwner) {
    return instance.provideCryptoOperationComponent(storeOwner);
  }
}
