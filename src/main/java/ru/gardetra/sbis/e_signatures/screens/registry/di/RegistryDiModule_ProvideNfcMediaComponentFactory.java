/*
 * Supplies an NfcMediaComponent by handing the current store owner to
 * RegistryDiModule.provideNfcMediaComponent. It caches nothing; the DoubleCheck wrapper in
 * DaggerRegistryDiComponent keeps one per component.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideNfcMediaComponentFactory implements Factory<NfcMediaComponent> {
  private final RegistryDiModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public RegistryDiModule_ProvideNfcMediaComponentFactory(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  /**
   * Each get() reads the owner provider and asks the module again; the null rule lives in the
   * static method below.
   */
  @Override
  public NfcMediaComponent get() {
    return provideNfcMediaComponent(module, storeOwnerProvider.get());
  }

  public static RegistryDiModule_ProvideNfcMediaComponentFactory create(RegistryDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new RegistryDiModule_ProvideNfcMediaComponentFactory(module, storeOwnerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null. A missing NFC
   * component therefore fails here, at first request, rather than later inside the registry store
   * factory.
   */
  public static NfcMediaComponent provideNfcMediaComponent(RegistryDiModule instance,
      ViewModelStoreOwner storeOwner) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcMediaComponent(storeOwner));
  }
}
