/*
 * Supplies the backgrounds repository. Each get() first pulls the dependency from its provider,
 * then asks the module to build the repository from it, and rejects a null result. The scope
 * recorded on the class ties this binding to VirtualBackgroundSelectionScope, but the factory
 * itself keeps no built instance.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideBackgroundsRepositoryFactory implements Factory<BackgroundsRepository> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The dependency is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideBackgroundsRepositoryFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BackgroundsRepository get() {
    // Each call fetches the dependency anew and calls the module again, so this factory on its own
    // does no reuse.
    return provideBackgroundsRepository(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideBackgroundsRepositoryFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideBackgroundsRepositoryFactory(module, dependencyProvider);
  }

  public static BackgroundsRepository provideBackgroundsRepository(
      VirtualBackgroundSelectionModule instance, VirtualBackgroundDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsRepository(dependency));
  }
}
