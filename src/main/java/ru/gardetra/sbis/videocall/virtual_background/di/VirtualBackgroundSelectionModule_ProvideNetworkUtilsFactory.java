/*
 * Supplies NetworkUtils by fetching the dependency and passing it to the module on every get().
 * The empty ScopeMetadata records no scope for this binding.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The provider is stored and is asked for the dependency only when get() runs.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideNetworkUtilsFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    // The factory holds no NetworkUtils, so every call goes back to the module.
    return provideNetworkUtils(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideNetworkUtilsFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(VirtualBackgroundSelectionModule instance,
      VirtualBackgroundDependency dependency) {
    // Throws a NullPointerException if the module returns null, so NetworkUtils is checked before
    // it is passed on to consumers such as the selection interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
  }
}
