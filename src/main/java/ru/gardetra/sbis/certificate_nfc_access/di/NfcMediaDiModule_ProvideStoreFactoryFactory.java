/*
 * Supplies the StoreFactory of the NFC media graph by calling provideStoreFactory on the held
 * NfcMediaDiModule each time get runs. It keeps nothing between calls; DaggerNfcMediaDiComponent
 * wraps it in DoubleCheck, so one StoreFactory is shared by the component.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NfcMediaDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NfcMediaDiModule module;

  public NfcMediaDiModule_ProvideStoreFactoryFactory(NfcMediaDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates to the static method so a caller holding only a module can use the same path.
    return provideStoreFactory(module);
  }

  public static NfcMediaDiModule_ProvideStoreFactoryFactory create(NfcMediaDiModule module) {
    return new NfcMediaDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NfcMediaDiModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
