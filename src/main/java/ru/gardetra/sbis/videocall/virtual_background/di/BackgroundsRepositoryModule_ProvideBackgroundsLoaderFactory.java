/*
 * Turns a VirtualBackgroundDependency into a BackgroundsLoader. get() reads the dependency from
 * its provider, passes it to the module's provideBackgroundsLoader and rejects a null result. The
 * dependency is read at each get(), not at construction, and nothing is cached in this class.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader;

/**
 * The PerApp scope is only recorded here; this factory itself returns whatever the module builds
 * on each call.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideBackgroundsLoaderFactory implements Factory<BackgroundsLoader> {
  private final BackgroundsRepositoryModule module;

  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public BackgroundsRepositoryModule_ProvideBackgroundsLoaderFactory(
      BackgroundsRepositoryModule module, Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BackgroundsLoader get() {
    // If reading the dependency throws, the module is not called.
    return provideBackgroundsLoader(module, dependencyProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideBackgroundsLoaderFactory create(
      BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new BackgroundsRepositoryModule_ProvideBackgroundsLoaderFactory(module, dependencyProvider);
  }

  public static BackgroundsLoader provideBackgroundsLoader(BackgroundsRepositoryModule instance,
      VirtualBackgroundDependency dependency) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsLoader(dependency));
  }
}
