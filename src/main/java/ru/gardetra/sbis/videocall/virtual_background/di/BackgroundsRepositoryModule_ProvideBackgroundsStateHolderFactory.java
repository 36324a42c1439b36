/*
 * Derives the VirtualBackgroundsStateHolder from a VirtualBackgroundDependency. get() reads the
 * dependency from its provider, hands it to the module's provideBackgroundsStateHolder, then
 * rejects a null result.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

/**
 * Unlike the PerApp factories in this package, the scope metadata is empty, so the state holder is
 * unscoped and each get() returns whatever a fresh module call produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideBackgroundsStateHolderFactory implements Factory<VirtualBackgroundsStateHolder> {
  private final BackgroundsRepositoryModule module;

  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public BackgroundsRepositoryModule_ProvideBackgroundsStateHolderFactory(
      BackgroundsRepositoryModule module, Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VirtualBackgroundsStateHolder get() {
    // The dependency is read on each call, not at construction.
    return provideBackgroundsStateHolder(module, dependencyProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideBackgroundsStateHolderFactory create(
      BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new BackgroundsRepositoryModule_ProvideBackgroundsStateHolderFactory(module, dependencyProvider);
  }

  public static VirtualBackgroundsStateHolder provideBackgroundsStateHolder(
      BackgroundsRepositoryModule instance, VirtualBackgroundDependency dependency) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsStateHolder(dependency));
  }
}
