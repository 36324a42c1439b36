/*
 * Supplies BarcodeScanEventContainer to Dagger through the held module's barcodeScanListener
 * method. Each get() calls the module again, and the module builds a new container, so this
 * factory holds no instance. @ScopeMetadata records the Singleton scope declared on the module
 * method. create binds the factory to a module, and the static method serves callers directly.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory implements Factory<BarcodeScanEventContainer> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanEventContainer get() {
    return barcodeScanListener(module);
  }

  public static BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory create(
      BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory(module);
  }

  public static BarcodeScanEventContainer barcodeScanListener(BarcodeReaderSingletonDiModule module) {
    // checkNotNullFromProvides throws if the module returns null. The module method's non-null
    // Kotlin type means a real container always comes back.
    return Preconditions.checkNotNullFromProvides(module.barcodeScanListener());
  }
}
