/*
 * Supplies BarcodeReaderFeature to Dagger through the held module's barcodeReaderFeature method,
 * which creates a BarcodeReaderFeatureImpl. get() calls the module each time, so the factory
 * caches nothing itself. @ScopeMetadata records the module's Singleton scope. create binds the
 * factory to a module, and the static method gives callers the value without building a factory.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory implements Factory<BarcodeReaderFeature> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeReaderFeature get() {
    return barcodeReaderFeature(module);
  }

  public static BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory create(
      BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory(module);
  }

  public static BarcodeReaderFeature barcodeReaderFeature(BarcodeReaderSingletonDiModule module) {
    // The null check throws if the module returns null. The module's Kotlin return type is
    // non-null, so the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.barcodeReaderFeature());
  }
}
