/*
 * Exposes an Android Context taken from a VirtualBackgroundDependency. get() reads the dependency
 * and passes it to the module's provideContext, and a null result is rejected.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;

/**
 * The scope metadata is empty, so this Context is unscoped: each get() calls the module again and
 * no result is kept.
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
public final class BackgroundsRepositoryModule_ProvideContextFactory implements Factory<Context> {
  private final BackgroundsRepositoryModule module;

  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public BackgroundsRepositoryModule_ProvideContextFactory(BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Context get() {
    // The dependency is read at call time, so a provider that fails only fails here, not at
    // construction.
    return provideContext(module, dependencyProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideContextFactory create(
      BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new BackgroundsRepositoryModule_ProvideContextFactory(module, dependencyProvider);
  }

  public static Context provideContext(BackgroundsRepositoryModule instance,
      VirtualBackgroundDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so this
    // path never returns a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(dependency));
  }
}
