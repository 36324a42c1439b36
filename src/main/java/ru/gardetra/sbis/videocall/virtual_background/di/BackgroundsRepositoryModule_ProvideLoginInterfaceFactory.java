/*
 * Supplies a LoginInterface to the component graph by taking a VirtualBackgroundDependency from
 * its provider and passing it to the module's provideLoginInterface method. The component stores
 * this factory without a DoubleCheck wrapper, so each get() runs the module method again instead
 * of reusing an earlier result.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final BackgroundsRepositoryModule module;

  private final Provider<VirtualBackgroundDependency> dependencyProvider;

  public BackgroundsRepositoryModule_ProvideLoginInterfaceFactory(
      BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // The dependency is fetched when get() is called, not at construction, so building the factory
    // runs no module code.
    return provideLoginInterface(module, dependencyProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideLoginInterfaceFactory create(
      BackgroundsRepositoryModule module,
      Provider<VirtualBackgroundDependency> dependencyProvider) {
    return new BackgroundsRepositoryModule_ProvideLoginInterfaceFactory(module, dependencyProvider);
  }

  public static LoginInterface provideLoginInterface(BackgroundsRepositoryModule instance,
      VirtualBackgroundDependency dependency) {
    // A null returned by the module method becomes a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(dependency));
  }
}
