/*
 * Supplies a DependencyProvider of UserExtController by calling
 * ControllersModule.provideUserExtController and rejecting a null result. create binds a factory
 * to one module, get forwards to the static provideUserExtController, and the static method works
 * without a factory instance.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.UserExtController;

/**
 * The factory does no caching itself; the recorded PerApp scope is what marks the value as shared.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class ControllersModule_ProvideUserExtControllerFactory implements Factory<DependencyProvider<UserExtController>> {
  private final ControllersModule module;

  public ControllersModule_ProvideUserExtControllerFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<UserExtController> get() {
    return provideUserExtController(module);
  }

  public static ControllersModule_ProvideUserExtControllerFactory create(ControllersModule module) {
    return new ControllersModule_ProvideUserExtControllerFactory(module);
  }

  public static DependencyProvider<UserExtController> provideUserExtController(
      ControllersModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserExtController());
  }
}
