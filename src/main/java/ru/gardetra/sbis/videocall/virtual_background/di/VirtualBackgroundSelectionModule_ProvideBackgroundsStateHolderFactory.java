/*
 * Supplies the backgrounds state holder by fetching the dependency and passing it to the module's
 * provider method on every get(). Unlike the repository, store and router bindings beside it, the
 * empty ScopeMetadata records no scope for this binding.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideBackgroundsStateHolderFactory implements Factory<VirtualBackgroundsStateHolder> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The dependency is read lazily, so building this factory does not yet require one.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideBackgroundsStateHolderFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VirtualBackgroundsStateHolder get() {
    // Nothing is stored between calls: each get() repeats the dependency lookup and the module
    // call, in that order.
    return provideBackgroundsStateHolder(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideBackgroundsStateHolderFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideBackgroundsStateHolderFactory(module, dependencyProvider);
  }

  public static VirtualBackgroundsStateHolder provideBackgroundsStateHolder(
      VirtualBackgroundSelectionModule instance, VirtualBackgroundDependency dependency) {
    // Throws a NullPointerException if the module yields null, which stops a missing state holder
    // at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsStateHolder(dependency));
  }
}
