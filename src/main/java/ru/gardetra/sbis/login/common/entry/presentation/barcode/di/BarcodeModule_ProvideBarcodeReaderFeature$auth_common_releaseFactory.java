/*
 * Adapts BarcodeModule's provideBarcodeReaderFeature method to Dagger's Factory interface for
 * BarcodeReaderFeature. The factory keeps the module instance and a provider of
 * AuthCommonDependency. On each get it resolves the dependency and passes both to the static
 * helper, which calls the module. Dagger's Preconditions throws a NullPointerException if the
 * module returns null.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;

/**
 * The scope name is only recorded as metadata, and this class keeps no cached result, so every get
 * call invokes the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory implements Factory<BarcodeReaderFeature> {
  private final BarcodeModule module;

  private final Provider<AuthCommonDependency> dependencyProvider;

  public BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory(BarcodeModule module,
      Provider<AuthCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BarcodeReaderFeature get() {
    // The dependency is pulled from its provider at call time, not at construction, so the
    // provider decides whether the same AuthCommonDependency is reused.
    return provideBarcodeReaderFeature$auth_common_release(module, dependencyProvider.get());
  }

  public static BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory create(
      BarcodeModule module, Provider<AuthCommonDependency> dependencyProvider) {
    return new BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory(module, dependencyProvider);
  }

  public static BarcodeReaderFeature provideBarcodeReaderFeature$auth_common_release(BarcodeModule instance,
      AuthCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderFeature$auth_common_release(dependency));
  }
}
