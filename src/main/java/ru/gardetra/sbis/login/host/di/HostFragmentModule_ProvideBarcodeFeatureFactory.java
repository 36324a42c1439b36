/*
 * Supplies an AuthBarcodeFeature from HostFragmentModule.provideBarcodeFeature(). That method
 * takes no dependencies, so the factory holds only the module.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideBarcodeFeatureFactory implements Factory<AuthBarcodeFeature> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideBarcodeFeatureFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public AuthBarcodeFeature get() {
    // Each call asks the module again. This class caches nothing.
    return provideBarcodeFeature(module);
  }

  public static HostFragmentModule_ProvideBarcodeFeatureFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideBarcodeFeatureFactory(module);
  }

  // Static path for when the module is already at hand. If the module returns null,
  // checkNotNullFromProvides throws NullPointerException, so a null AuthBarcodeFeature never
  // leaves this method.
  public static AuthBarcodeFeature provideBarcodeFeature(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeFeature());
  }
}
