/*
 * Supplies an Android Context by fetching the dependency and letting the module pick the Context
 * from it. The empty ScopeMetadata records no scope for this binding, and the factory keeps no
 * Context between calls.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideContextFactory implements Factory<Context> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The dependency is fetched only inside get(), so creating the factory touches nothing.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideContextFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Context get() {
    // Every call asks the module again rather than returning a stored Context.
    return provideContext(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideContextFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideContextFactory(module, dependencyProvider);
  }

  public static Context provideContext(VirtualBackgroundSelectionModule instance,
      VirtualBackgroundDependency dependency) {
    // A null Context from the module raises a NullPointerException here instead of failing later
    // in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(dependency));
  }
}
