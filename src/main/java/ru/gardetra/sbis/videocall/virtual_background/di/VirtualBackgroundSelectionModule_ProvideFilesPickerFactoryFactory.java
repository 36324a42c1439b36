/*
 * Supplies the files picker factory. get() fetches the dependency from its provider, passes it to
 * the module, and checks the result for null. The class records VirtualBackgroundSelectionScope as
 * the binding's scope, yet holds no built picker factory itself.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideFilesPickerFactoryFactory implements Factory<SbisFilesPickerFactory> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * A provider, not the dependency itself, so the lookup is deferred until get() runs.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideFilesPickerFactoryFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SbisFilesPickerFactory get() {
    // Lookup comes first, then the module call; both run again on every get().
    return provideFilesPickerFactory(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideFilesPickerFactoryFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideFilesPickerFactoryFactory(module, dependencyProvider);
  }

  public static SbisFilesPickerFactory provideFilesPickerFactory(
      VirtualBackgroundSelectionModule instance, VirtualBackgroundDependency dependency) {
    // Throws a NullPointerException when the module returns null, so consumers never receive a
    // null picker factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesPickerFactory(dependency));
  }
}
