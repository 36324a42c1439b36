/*
 * Provides PhysicAccountProvider by passing a LoginInterface to
 * DiskSingletonModule.physicAccountProvider. The constructor keeps the module and a
 * Provider<LoginInterface>. get() resolves the LoginInterface, then calls the static helper, which
 * invokes the module and rejects a null result.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.common.PhysicAccountProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_PhysicAccountProviderFactory implements Factory<PhysicAccountProvider> {
  private final DiskSingletonModule module;

  // Kept as a Provider rather than a resolved value, so the LoginInterface is looked up on each
  // get() and not when the factory is built.
  private final Provider<LoginInterface> loginInterfaceProvider;

  public DiskSingletonModule_PhysicAccountProviderFactory(DiskSingletonModule module,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PhysicAccountProvider get() {
    return physicAccountProvider(module, loginInterfaceProvider.get());
  }

  public static DiskSingletonModule_PhysicAccountProviderFactory create(DiskSingletonModule module,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new DiskSingletonModule_PhysicAccountProviderFactory(module, loginInterfaceProvider);
  }

  public static PhysicAccountProvider physicAccountProvider(DiskSingletonModule instance,
      LoginInterface loginInterface) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.physicAccountProvider(loginInterface));
  }
}
