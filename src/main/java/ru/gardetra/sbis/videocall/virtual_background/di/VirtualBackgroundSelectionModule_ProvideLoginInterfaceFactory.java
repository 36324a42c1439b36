/*
 * Supplies the login interface by fetching the dependency and having the module take the login
 * interface from it. The empty ScopeMetadata records no scope, so the binding is not tied to the
 * selection scope the way the repository and router bindings are.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * The dependency is resolved only inside get(), not at construction.
   */
  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public VirtualBackgroundSelectionModule_ProvideLoginInterfaceFactory(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // Each call fetches the dependency and asks the module again, with nothing remembered between
    // calls.
    return provideLoginInterface(module, dependencyProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideLoginInterfaceFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new VirtualBackgroundSelectionModule_ProvideLoginInterfaceFactory(module, dependencyProvider);
  }

  public static LoginInterface provideLoginInterface(VirtualBackgroundSelectionModule instance,
      VirtualBackgroundDependency dependency) {
    // A null result from the module becomes a NullPointerException here rather than in the code
    // that uses the login interface.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(dependency));
  }
}
