/*
 * Supplies BarcodeEventContainer to Dagger through the held module's barcodeDetectListener method.
 * get() calls the module again each time, and that method builds a new container, so the factory
 * itself keeps no instance. @ScopeMetadata records the module's Singleton scope. create binds the
 * factory to a module, and the static barcodeDetectListener gives callers the value without a
 * factory.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory implements Factory<BarcodeEventContainer> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeEventContainer get() {
    return barcodeDetectListener(module);
  }

  public static BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory create(
      BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory(module);
  }

  public static BarcodeEventContainer barcodeDetectListener(BarcodeReaderSingletonDiModule module) {
    // checkNotNullFromProvides throws if the module returns null. The Kotlin method's return type
    // is non-null, so the check passes here.
    return Preconditions.checkNotNullFromProvides(module.barcodeDetectListener());
  }
}
